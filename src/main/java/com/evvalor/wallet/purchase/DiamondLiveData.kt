/*
 * Declares a generic MediatorLiveData subclass that adds no members of its own.
 */
package com.evvalor.wallet.purchase

import androidx.lifecycle.MediatorLiveData

class DiamondLiveData<T> : MediatorLiveData<T>()
