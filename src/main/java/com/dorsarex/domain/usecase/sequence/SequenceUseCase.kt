/*
 * Reads one sequence by device id and sequence id from the repository, as a plain call rather than
 * a suspend one, returning its nullable result unchanged.
 */
package com.dorsarex.domain.usecase.sequence

import com.dorsarex.domain.entity.Sequence
import com.dorsarex.domain.repository.SequenceRepository

class SequenceUseCase(private val sequenceRepository: SequenceRepository) {

    operator fun invoke(deviceId: Long, sequenceId: Long): Sequence? {
        return sequenceRepository.getSequence(deviceId, sequenceId)
    }
}
