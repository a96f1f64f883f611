package androidx.room;

/** Open delegate of a generated Room database: Room's RoomOpenDelegate under its short name. */
public abstract class G_2 extends RoomOpenDelegate {

    /** Version and identity hashes of the schema, handed to RoomOpenDelegate. */
    protected G_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
