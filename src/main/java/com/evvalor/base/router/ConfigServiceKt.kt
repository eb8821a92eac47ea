/*
 * Shared constants: one header name and three host key strings.
 */
@file:JvmName("ConfigServiceKt")

package com.evvalor.base.router

const val HEADER_HOST = "Config-Host"

const val HOST_ACCOUNT = "account"

const val HOST_BT = "bt"

const val HOST_PRIVATE = "dev"
