/*
 * Turns a face-versus-oval detection state into a user-facing status string. Each listed state
 * picks a key decoded through NativeBridge, and getTextByKey resolves that key against the
 * provider's context and the language data held in AuthenticationID.jsonLanguage.
 */
package vn.ai.faceauth.sdk.presentation.domain.usecase

import app.guard.NativeBridge
import vn.ai.faceauth.sdk.core.resourceprovider.ResourcesProvider
import vn.ai.faceauth.sdk.domain.model.StateFaceWithOval
import vn.ai.faceauth.sdk.presentation.navigation.AuthenticationID
import vn.ai.faceauth.sdk.presentation.presentation.utils.getTextByKey

class GetStatusMessageUseCase(private val resourcesProvider: ResourcesProvider) {
    /**
     * Nothing is cached: each call fetches the context again and reads jsonLanguage again, so a
     * change to that language data shows up on the next call.
     */
    operator fun invoke(stateFaceWithOval: StateFaceWithOval): String {
        return when (stateFaceWithOval) {
            StateFaceWithOval.FACE_NOT_ALIGN -> getTextByKey(resourcesProvider.getContext(), NativeBridge.decodeString(321), AuthenticationID.jsonLanguage)
            StateFaceWithOval.EYES_CLOSED -> getTextByKey(resourcesProvider.getContext(), NativeBridge.decodeString(322), AuthenticationID.jsonLanguage)
            StateFaceWithOval.FRAME_YOUR_FACE_IN_OVAL -> getTextByKey(resourcesProvider.getContext(), NativeBridge.decodeString(323), AuthenticationID.jsonLanguage)
            StateFaceWithOval.NO_SMILE -> getTextByKey(resourcesProvider.getContext(), NativeBridge.decodeString(324), AuthenticationID.jsonLanguage)
            StateFaceWithOval.MOVE_CLOSER -> getTextByKey(resourcesProvider.getContext(), NativeBridge.decodeString(325), AuthenticationID.jsonLanguage)
            StateFaceWithOval.MOVE_AWAY -> getTextByKey(resourcesProvider.getContext(), NativeBridge.decodeString(326), AuthenticationID.jsonLanguage)
            // WITHIN and KEEP_HOLD_ON share one key and so show the same text; any state not
            // listed falls through to its toString() text instead of a lookup.
            StateFaceWithOval.WITHIN, StateFaceWithOval.KEEP_HOLD_ON -> getTextByKey(
                resourcesProvider.getContext(),
                NativeBridge.decodeString(327), AuthenticationID.jsonLanguage
            )

            else -> stateFaceWithOval.toString()
        }
    }
}
