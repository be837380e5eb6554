/*
 * Edits a planning's sequences over REST: create, update and delete a sequence under a planning
 * id, plus a PATCH on the planning itself. Every call returns Response<ResponseMessage>, so HTTP
 * failures must be read from the status code rather than caught.
 */
package com.dorsarex.data.api

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.Sequence
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SequenceApi {
    /**
     * The sequence is serialized as the JSON body and created under the planning named in the
     * path.
     */
    @POST("plannings/{planningId}/sequences")
    suspend fun addSequence(
        @Path("planningId") planningId: String,
        @Body sequence: Sequence
    ): Response<ResponseMessage>


    /**
     * The map becomes the JSON body; its keys are chosen by the caller and only boolean values can
     * be sent.
     */
    @PATCH("plannings/{planningId}/")
    suspend fun toggleDiffusion(
        @Path("planningId") planningId: String,
        @Body body: HashMap<String, Boolean>
    ): Response<ResponseMessage>


    /**
     * Both ids go into the path; idSequence selects which sequence under the planning receives the
     * fields in sequence.
     */
    @PATCH("plannings/{planningId}/sequences/{idSequence}")
    suspend fun updateSequence(
        @Path("planningId") planningId: String,
        @Path("idSequence") idSequence: String,
        @Body sequence: Sequence
    ): Response<ResponseMessage>

    @DELETE("plannings/{planningId}/sequences/{idSequence}")
    suspend fun deleteSequence(
        @Path("planningId") planningId: String,
        @Path("idSequence") idSequence: String
    ): Response<ResponseMessage>
}
