/*
 * Declares an empty ViewModel with no state or behaviour.
 */
package com.evvalor.module.merchandise.model

import androidx.lifecycle.ViewModel

class GoodViewModel : ViewModel() {

}
