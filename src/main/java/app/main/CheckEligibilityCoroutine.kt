/*
 * Runs an eligibility check and, when the age is over 18, puts the result into showDialog, setting
 * gatePassed only if that result is not complete.
 */
package app.main

import androidx.compose.runtime.MutableState

import eligibility.EligibilityInfo
import eligibility.EligibilityRepository

public suspend fun checkEligibilityCoroutine(isProcessing: MutableState<Boolean>, showDialog: MutableState<EligibilityInfo?>, gatePassed: MutableState<Boolean>) {
  // This function never sets isProcessing itself. It only returns early while the flag is true.
  if (isProcessing.value) {
      return
  }
  val result = EligibilityRepository.checkEligibility()
  if (result.isSuccess) {
      val eligibility = result.getOrThrow()
      // The check is strictly greater, so an age of exactly 18 leaves both states unchanged, as a
      // failed result does.
      if (eligibility.age > 18) {
          showDialog.value = eligibility
          if (!eligibility.isComplete) {
              gatePassed.value = true
          }
      }
  }
}
