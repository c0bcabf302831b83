package li.yapp.sdk.features.legal.data

class YLLegalDataSource {
    companion object {
        /** Settings: the license page and the badge's page, served by the content server stand-in. */
        const val LICENSE_URL = "http://127.0.0.1:8930/license.html"
        /**
         * Same host and port as LICENSE_URL; only the page differs.
         */
        const val YAPPLI_URL = "http://127.0.0.1:8930/about.html"
    }
}
