/*
 * Runs the caller's operations on a Constraint built from this layout, then applies that
 * Constraint back onto the same layout.
 */
package com.evvalor.base.ktx

import androidx.constraintlayout.widget.ConstraintLayout

fun ConstraintLayout.applyConstraint(operations: Constraint.() -> Unit) {
    val constraint = Constraint(this)
    constraint.operations()
    constraint.applyTo(this)
}
