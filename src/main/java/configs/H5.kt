package configs

object H5 {
    /**
     * The auto-renewal terms, shipped with the app.
     */
    const val AUTO_RENEWAL = "file:///android_asset/auto_renewal.html"
}
