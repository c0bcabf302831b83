// STAND-IN: the analytics SDK behind this module can't be had on these machines; it sends nothing.
package li.yapp.sdk.support

class YLTangerine
