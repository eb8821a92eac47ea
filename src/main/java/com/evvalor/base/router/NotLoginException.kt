/*
 * Throwable with a fixed message asking the user to log in.
 */
package com.evvalor.base.router

class NotLoginException: Throwable("Please Login.")
