/*
 * Maps numeric device status codes to enum states, each paired with a string resource id for its
 * message; REBOOT, TEST and MAINTENANCE carry 0 instead.
 */
package com.dorsarex.presentation.mydevices

import com.dorsarex.R

enum class StateCode(val code: Long, val messageId: Int) {
  ONLINE(1, R.string.status_1),
  DIFFUSING(2, R.string.status_2),
  ERROR(99, R.string.status_99),
  REBOOT(91, 0),
  FIRMWARE_UPDATE(92, R.string.status_92),
  TEST(93, 0),
  MAINTENANCE(94, 0),
  OFFLINE(0, R.string.status_0);

  companion object {
    // Unknown or missing codes map to ERROR
    fun findByCode(code: Long?): StateCode {
      // A null code matches no entry, so findByCode(null) and findByCode(5) give ERROR, while
      // findByCode(0) gives OFFLINE.
      return values().firstOrNull { it.code == code } ?: ERROR
    }
  }
}
