// A stand-in for the native ads service, not the real service: it loads no ad and shows nothing.
package com.velrovan.bibliantv.view

import androidx.compose.runtime.Composable

@Composable
fun SearchViewNativeAdLoading() {}
