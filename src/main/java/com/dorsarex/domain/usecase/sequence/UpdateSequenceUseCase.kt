/*
 * Replaces a sequence within a planning by passing the planning id and the edited sequence to the
 * repository and returning its reply unchanged.
 */
package com.dorsarex.domain.usecase.sequence

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.Sequence
import com.dorsarex.domain.repository.SequenceRepository

class UpdateSequenceUseCase(private val sequenceRepository: SequenceRepository) {

    suspend operator fun invoke(planningId: Long, sequence: Sequence): ResponseMessage? {
        return sequenceRepository.updateSequence(planningId, sequence)
    }
}
