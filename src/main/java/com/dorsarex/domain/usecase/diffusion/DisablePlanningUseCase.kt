/*
 * Switches a planning off by sending a one-entry body, with active set to false, to the
 * repository's toggle call for that planning id.
 */
package com.dorsarex.domain.usecase.diffusion

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.DiffusionRepository

class DisablePlanningUseCase(private val diffusionRepository: DiffusionRepository) {

    suspend operator fun invoke(planningId: Long): ResponseMessage? {
        val body = HashMap<String, Boolean>()
        body["active"] = false
        return diffusionRepository.toggleDiffusion(planningId, body)
    }
}
