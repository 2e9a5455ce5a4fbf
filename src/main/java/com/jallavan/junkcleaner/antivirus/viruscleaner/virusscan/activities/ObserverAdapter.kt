/*
 * Adapts a plain function into a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same lambda compare equal and hash alike.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?) =
    other is Observer<*> &&
      other is FunctionAdapter &&
      functionDelegate == other.functionDelegate

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode() = functionDelegate.hashCode()

  override fun onChanged(value: Any?) {
    function(value)
  }
}
