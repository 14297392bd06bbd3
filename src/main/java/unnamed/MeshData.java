package unnamed;

/** A mesh's vertex count (checked against index lists). */
public final class MeshData {
    public final int vertexCount;

    public MeshData(int vertexCount) {
        this.vertexCount = vertexCount;
    }
}
