package unnamed

/**
 * getTextureIdFromRender (BridgeSuspendTask label 4, moved out): the texture id of the render the
 * argument names; -1 when the render has no texture yet.
 */
class TextureIdLookup(
    val argument: Any?,
) : suspend (Any?) -> Any? {
    /** The form the bridge modules build it in: TextureIdLookup(2, null). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null)

    override suspend fun invoke(param: Any?): Any? {
        return TextureIdLookup(param).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        return run {
                // Returns -1L when the render exists but has no texture yet; an unknown key
                // throws.
                // The render's key: the argument itself or its "renderId" entry, as freeRender takes it.
                val iKey = (if (argument is Map<*, *>) argument["renderId"] else argument) as String
                val render = RenderRegistry.renders[iKey] as TextureVideoRenderer?
                if (render != null) {
                    val texture = render.texture
                    if (texture == null) {
                        ClassLog.log(
                            TextureVideoRenderer::class.java,
                            "You must execute init() first to apply a Texture before get texture id.",
                            null,
                            2
                        )
                        -1L
                    } else {
                        texture.textureId
                    }
                } else {
                    error("Render of $iKey does not exist.")
                }
        }
    }
}
