/*
 * Opens the user agreement or privacy policy page in WebActivity from any Context.
 */
package com.alrorix.xjtx.utils.ext

import android.content.Context

import com.alrorix.xjtx.WebActivity

/**
 * Fixed page addresses passed unchanged to WebActivity.open by the two helpers below.
 */
const val userAgreement = "https://app.example/agreements/user-agreement.html"
const val userPrivacy = "https://app.example/agreements/privacy-agreement.html"


fun openUserPrivacy(context: Context){
    WebActivity.open(context, userPrivacy)
}

fun openUserAgreement(context: Context){
    WebActivity.open(context, userAgreement)
}
