/*
 * Declares PurchaseResult, a class with no fields or members.
 */
package com.evvalor.wallet.entity

class PurchaseResult
