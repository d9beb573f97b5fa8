/*
 * Shared integer codes for loading and request states; DISMISS_LOADING_DIALOG and REQUEST_LOADING
 * both equal 0.
 */
package com.alrorix.xjtx.base

const val DISMISS_LOADING_DIALOG = 0
const val SHOW_LOADING_DIALOG = -1
const val REQUEST_SUCCESS = 1
const val REQUEST_ERROR = 2
const val REQUEST_TIME_OUT = 3
const val REQUEST_DATA_EMPTY = 4
const val REQUEST_ERROR_ONLY_SHOW_TOAST = 5

/**
 * code=1005 token过期
 */
const val TOKEN_INVALID = 1005

const val REQUEST_LOADING = 0

/**
 * app升级
 */
const val REQUEST_UPDATE = 1103
