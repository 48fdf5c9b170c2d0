// A stand-in for the interstitial ads service, not the real service: it loads no ad and shows nothing.
package com.velrovan.bibliantv.view.home

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
fun AutoInterstitialAdsLoader(composer: Composer, changed: Int) {}
