package org.galrarel.versioned.impl;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "InternalKeyWithPayload", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableInternalKeyWithPayload implements InternalKeyWithPayload {
  private final InternalKey key;
  private final @Nullable Byte payload;

  private ImmutableInternalKeyWithPayload(InternalKey key, @Nullable Byte payload) {
    this.key = key;
    this.payload = payload;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public InternalKey getKey() {
    return key;
  }

  /**
   * @return The value of the {@code payload} attribute
   */
  @Override
  public @Nullable Byte getPayload() {
    return payload;
  }

  /**
   * Copy the current immutable object with a value for the {@link InternalKeyWithPayload#getKey() key} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInternalKeyWithPayload withKey(InternalKey value) {
    if (this.key == value) return this;
    InternalKey newValue = Objects.requireNonNull(value, "key");
    return new ImmutableInternalKeyWithPayload(newValue, this.payload);
  }

  /**
   * Copy the current immutable object with a value for the {@link InternalKeyWithPayload#getPayload() payload} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for payload (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInternalKeyWithPayload withPayload(@Nullable Byte value) {
    if (Objects.equals(this.payload, value)) return this;
    return new ImmutableInternalKeyWithPayload(this.key, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInternalKeyWithPayload} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInternalKeyWithPayload
        && equalTo((ImmutableInternalKeyWithPayload) another);
  }

  private boolean equalTo(ImmutableInternalKeyWithPayload another) {
    return key.equals(another.key)
        && Objects.equals(payload, another.payload);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code payload}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + Objects.hashCode(payload);
    return h;
  }

  /**
   * Prints the immutable value {@code InternalKeyWithPayload} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("InternalKeyWithPayload")
        .omitNullValues()
        .add("key", key)
        .add("payload", payload)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link InternalKeyWithPayload} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InternalKeyWithPayload instance
   */
  public static ImmutableInternalKeyWithPayload copyOf(InternalKeyWithPayload instance) {
    if (instance instanceof ImmutableInternalKeyWithPayload) {
      return (ImmutableInternalKeyWithPayload) instance;
    }
    return ImmutableInternalKeyWithPayload.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInternalKeyWithPayload ImmutableInternalKeyWithPayload}.
   * <pre>
   * ImmutableInternalKeyWithPayload.builder()
   *    .key(org.galrarel.versioned.impl.InternalKey) // required {@link InternalKeyWithPayload#getKey() key}
   *    .payload(Byte | null) // nullable {@link InternalKeyWithPayload#getPayload() payload}
   *    .build();
   * </pre>
   * @return A new ImmutableInternalKeyWithPayload builder
   */
  public static ImmutableInternalKeyWithPayload.Builder builder() {
    return new ImmutableInternalKeyWithPayload.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInternalKeyWithPayload ImmutableInternalKeyWithPayload}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InternalKeyWithPayload", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private long initBits = 0x1L;

    private @Nullable InternalKey key;
    private @Nullable Byte payload;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InternalKeyWithPayload} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(InternalKeyWithPayload instance) {
      Objects.requireNonNull(instance, "instance");
      key(instance.getKey());
      @Nullable Byte payloadValue = instance.getPayload();
      if (payloadValue != null) {
        payload(payloadValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link InternalKeyWithPayload#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder key(InternalKey key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link InternalKeyWithPayload#getPayload() payload} attribute.
     * @param payload The value for payload (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder payload(@Nullable Byte payload) {
      this.payload = payload;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInternalKeyWithPayload ImmutableInternalKeyWithPayload}.
     * @return An immutable instance of InternalKeyWithPayload
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInternalKeyWithPayload build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInternalKeyWithPayload(key, payload);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build InternalKeyWithPayload, some of required attributes are not set " + attributes;
    }
  }
}
