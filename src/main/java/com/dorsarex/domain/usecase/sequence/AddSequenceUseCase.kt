/*
 * Adds a sequence to the planning identified by planningId by passing both to the repository and
 * returning its nullable reply unchanged.
 */
package com.dorsarex.domain.usecase.sequence

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.Sequence
import com.dorsarex.domain.repository.SequenceRepository

class AddSequenceUseCase(private val sequenceRepository: SequenceRepository) {

    suspend operator fun invoke(planningId: Long, sequence: Sequence): ResponseMessage? {
        return sequenceRepository.addSequence(planningId, sequence)
    }
}
