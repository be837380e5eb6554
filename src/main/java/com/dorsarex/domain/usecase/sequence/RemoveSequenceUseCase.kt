/*
 * Deletes one sequence from a planning through the repository, passing both ids as given and
 * returning the repository's nullable reply as is.
 */
package com.dorsarex.domain.usecase.sequence

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.SequenceRepository

class RemoveSequenceUseCase(private val sequenceRepository: SequenceRepository) {

    suspend operator fun invoke(planningId: Long, sequenceId: Long): ResponseMessage? {
        return sequenceRepository.deleteSequence(planningId, sequenceId)
    }
}
