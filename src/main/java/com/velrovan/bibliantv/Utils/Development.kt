/*
 * Supplies string values produced by native code rather than stored in Kotlin. Each external
 * function is bound through JNI to a symbol in the "development" shared library, which the
 * companion initializer loads before any instance can call one.
 */
package com.velrovan.bibliantv.Utils

class Development {
    /**
     * None of these has a Kotlin body; calling one whose library did not load or lacks the
     * matching symbol throws UnsatisfiedLinkError.
     */
    external fun getOlyBible(): String
    external fun getDevelopmentOlyBible(): String
    external fun nearByChurchApi(): String
    external fun getBackGroundMusicPlay(): String
    external fun getZIPPasswordl(): String
    external fun getFAQUrl(): String
    external fun getFeedbackUrl(): String
    external fun getBibleTermsCondition(): String
    external fun getBiblePrivacyPolicy(): String

    external fun getDontationUrl(): String
    external fun getMusicUrl(): String
    external fun getPasswordDB(): String
    external fun getLiveUrl(): String
    external fun getDontationDashboardUrl(): String

    external fun getChapterviceVideo(): String
    external fun getVelrovanWebsite(): String
    external fun getReadingPlanUrl(): String
    external fun getReadingPlanUrlplanDetailsbyPlanId(): String
    external fun getquizApi(): String
    external fun getskyraanappsApi(): String
    external fun getSoicalLoginURL(): String
    external fun getcommentrybibleUrl(): String
    external fun getTalktoSupport(): String
    external fun getfeedbackLink(): String
    external fun getDevloperUrl(): String
    external fun getfreshergateApi(): String
    external fun getFontUrl(): String
    external fun getMailId():String
    external fun getShareUrl():String
    external fun getAdsManager():String
    external fun getGuranPrivacyPolicy():String
    external fun getGuranTermsCondition():String
    external fun getDPPaaword():String
    external fun getsurvayUrl():String


    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {

            try {
                // On Android the name resolves to libdevelopment.so.
                System.loadLibrary("development") // Loads the shared library
            } catch (e: UnsatisfiedLinkError) {
                // Class setup still completes, so a load failure only shows at the first native
                // call.
                e.printStackTrace() // Logs errors if the library fails to load
            }
        }
    }

}
