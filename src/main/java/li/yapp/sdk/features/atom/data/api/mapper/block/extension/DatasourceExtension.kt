package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON

/** The parameters that the page gives the block's item query. */
fun AtomLayoutJSON.Layout.Page.Space.Group.Block.Datasource.getOptionalParameters(): Map<String, String> = parameters
