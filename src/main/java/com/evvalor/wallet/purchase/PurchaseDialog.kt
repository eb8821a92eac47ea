package com.evvalor.wallet.purchase

/**
 * Request code for results sent back to this dialog.
 */
private const val REQUEST_CODE = 300
