package com.evvalor.base.ktx

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A ConstraintSet that starts as a copy of the layout's current constraints. Changes take effect
 * through applyTo.
 */
class Constraint(layout: ConstraintLayout) : ConstraintSet() {
    init {
        clone(layout)
    }
}
