/*
 * Holds a single link target as an immutable href string.
 */
package li.yapp.sdk.model

class YLLinkItem(val href: String)
