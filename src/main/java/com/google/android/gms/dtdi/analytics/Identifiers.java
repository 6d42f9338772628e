package com.google.android.gms.dtdi.analytics;

import com.google.android.gms.internal.dtdi.ByteString;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object compared by id contents. correlationId and ephemeralDeviceId must be non-null (copy
 * checks them), while parentCorrelationId may be null.
 */
public final class Identifiers {
  public static final Companion companion = new Companion(null);
  private final OpaqueId correlationId;
  private final OpaqueId ephemeralDeviceId;
  private final OpaqueId parentCorrelationId;
  private final boolean regenerated;

  private Identifiers(OpaqueId parentCorrelationId, OpaqueId correlationId, OpaqueId ephemeralDeviceId, boolean regenerated) {
    this.parentCorrelationId = parentCorrelationId;
    this.correlationId = correlationId;
    this.ephemeralDeviceId = ephemeralDeviceId;
    this.regenerated = regenerated;
  }

  public final OpaqueId component1() {
    return this.parentCorrelationId;
  }

  public final OpaqueId component2() {
    return this.correlationId;
  }

  public final OpaqueId component3() {
    return this.ephemeralDeviceId;
  }

  public final boolean component4() {
    return this.regenerated;
  }

  public final Identifiers copy(OpaqueId parentCorrelationId, OpaqueId correlationId, OpaqueId ephemeralDeviceId, boolean regenerated) {
    Intrinsics.checkNotNullParameter(correlationId, "correlationId");
    Intrinsics.checkNotNullParameter(ephemeralDeviceId, "ephemeralDeviceId");
    return new Identifiers(parentCorrelationId, correlationId, ephemeralDeviceId, regenerated);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Identifiers)) {
      return false;
    }
    Identifiers identifiers = (Identifiers) obj;
    if (!Intrinsics.areEqual(this.parentCorrelationId, identifiers.parentCorrelationId) || !Intrinsics.areEqual(this.correlationId, identifiers.correlationId) || !Intrinsics.areEqual(this.ephemeralDeviceId, identifiers.ephemeralDeviceId) || this.regenerated != identifiers.regenerated) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    OpaqueId opaqueId = this.parentCorrelationId;
    // A null parent hashes as 0. 1231 and 1237 are the Boolean.hashCode values, which keeps
    // hashCode consistent with equals.
    int hashCode = (opaqueId != null ? opaqueId.hashCode() : 0) * 31;
    int hashCode2 = (this.correlationId.hashCode() + hashCode) * 31;
    return ((this.ephemeralDeviceId.hashCode() + hashCode2) * 31) + (this.regenerated ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "Identifiers(parentCorrelationId=" + this.parentCorrelationId + ", correlationId=" + this.correlationId + ", ephemeralDeviceId=" + this.ephemeralDeviceId + ", regenerated=" + this.regenerated + ")";
  }

  public Identifiers(OpaqueId parentCorrelationId, OpaqueId correlationId, OpaqueId ephemeralDeviceId, boolean regenerated, DefaultConstructorMarker defaultConstructorMarker) {
    this(parentCorrelationId, correlationId, ephemeralDeviceId, regenerated);
  }

  public final OpaqueId getCorrelationId() {
    return this.correlationId;
  }

  public final OpaqueId getEphemeralDeviceId() {
    return this.ephemeralDeviceId;
  }

  public final OpaqueId getParentCorrelationId() {
    return this.parentCorrelationId;
  }

  public final boolean getRegenerated() {
    return this.regenerated;
  }

  /**
   * Equality and hashing go by byte contents. The constructor keeps the caller's array, so that
   * array must not change afterwards. fromByteArray and toByteArray copy to avoid sharing.
   */
  public static final class OpaqueId {
    public static final Companion Companion = new Companion(null);
    private final byte[] bytes;

    public OpaqueId(byte[] id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.bytes = id;
    }

    public final byte[] toByteArray() {
      byte[] bArr = this.bytes;
      int length = bArr.length;
      byte[] copyOf = Arrays.copyOf(bArr, length);
      Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, size)");
      return copyOf;
    }

    public final ByteString toByteString() {
      ByteString byteString = ByteString.copyFrom(this.bytes);
      Intrinsics.checkNotNullExpressionValue(byteString, "copyFrom(id)");
      return byteString;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof OpaqueId)) {
        return false;
      }
      byte[] bArr = this.bytes;
      byte[] bArr2 = ((OpaqueId) obj).bytes;
      // The double negation reduces to Arrays.equals. Copying the other array first does not
      // change the result.
      if (!(Arrays.equals(bArr, Arrays.copyOf(bArr2, bArr2.length)) ^ true)) {
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(this.bytes);
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      public final OpaqueId fromByteArray(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, size)");
        return new OpaqueId(copyOf);
      }

      public final OpaqueId fromByteString(ByteString bs) {
        Intrinsics.checkNotNullParameter(bs, "bs");
        byte[] bytesCopy = bs.toByteArray();
        Intrinsics.checkNotNullExpressionValue(bytesCopy, "bs.toByteArray()");
        return new OpaqueId(bytesCopy);
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    // Generates a random 16-byte id that differs from the given one.
    public static final OpaqueId generateOpaqueId(OpaqueId opaqueId) {
      OpaqueId bytesId;
      // One 16-byte buffer is reused across retries. clear resets the position so the two putLong
      // calls fill bytes 0-7 and 8-15 again.
      ByteBuffer buff = ByteBuffer.wrap(new byte[16]);
      do {
        ((Buffer) buff).clear();
        UUID newUUID = UUID.randomUUID();
        buff.putLong(newUUID.getMostSignificantBits());
        buff.putLong(newUUID.getLeastSignificantBits());
        // array() returns the buffer's backing array, not a copy. The loop stops writing it once
        // it exits, and the buffer is local, so the returned id is not shared.
        byte[] array = buff.array();
        Intrinsics.checkNotNullExpressionValue(array, "buff.array()");
        bytesId = new OpaqueId(array);
      } while (Intrinsics.areEqual(bytesId, opaqueId));
      return bytesId;
    }
  }

  /**
   * Both new ids differ from the old ones. The parent is dropped and regenerated is set true.
   */
  public final Identifiers regenerate() {
    return new Identifiers(null, Companion.generateOpaqueId(this.correlationId), Companion.generateOpaqueId(this.ephemeralDeviceId), true);
  }
}
