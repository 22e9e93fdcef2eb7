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

@Generated(from = "InternalMutation.InternalAddition", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableInternalAddition extends InternalMutation.InternalAddition {
  private final InternalKey key;
  private final @Nullable Byte payload;

  private ImmutableInternalAddition(InternalKey key, @Nullable Byte payload) {
    this.key = key;
    this.payload = payload;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  InternalKey getKey() {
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
   * Copy the current immutable object with a value for the {@link InternalMutation#getKey() key} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInternalAddition withKey(InternalKey value) {
    if (this.key == value) return this;
    InternalKey newValue = Objects.requireNonNull(value, "key");
    return new ImmutableInternalAddition(newValue, this.payload);
  }

  /**
   * Copy the current immutable object with a value for the {@link InternalMutation.InternalAddition#getPayload() payload} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for payload (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInternalAddition withPayload(@Nullable Byte value) {
    if (Objects.equals(this.payload, value)) return this;
    return new ImmutableInternalAddition(this.key, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInternalAddition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInternalAddition
        && equalTo((ImmutableInternalAddition) another);
  }

  private boolean equalTo(ImmutableInternalAddition another) {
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
   * Prints the immutable value {@code InternalAddition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("InternalAddition")
        .omitNullValues()
        .add("key", key)
        .add("payload", payload)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link InternalMutation.InternalAddition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InternalAddition instance
   */
  public static ImmutableInternalAddition copyOf(InternalMutation.InternalAddition instance) {
    if (instance instanceof ImmutableInternalAddition) {
      return (ImmutableInternalAddition) instance;
    }
    return ImmutableInternalAddition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInternalAddition ImmutableInternalAddition}.
   * <pre>
   * ImmutableInternalAddition.builder()
   *    .key(org.galrarel.versioned.impl.InternalKey) // required {@link InternalMutation#getKey() key}
   *    .payload(Byte | null) // nullable {@link InternalMutation.InternalAddition#getPayload() payload}
   *    .build();
   * </pre>
   * @return A new ImmutableInternalAddition builder
   */
  public static ImmutableInternalAddition.Builder builder() {
    return new ImmutableInternalAddition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInternalAddition ImmutableInternalAddition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InternalMutation.InternalAddition", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private long initBits = 0x1L;

    private @Nullable InternalKey key;
    private @Nullable Byte payload;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InternalAddition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(InternalMutation.InternalAddition instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InternalMutation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(InternalMutation instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof InternalMutation.InternalAddition) {
        InternalMutation.InternalAddition instance = (InternalMutation.InternalAddition) object;
        @Nullable Byte payloadValue = instance.getPayload();
        if (payloadValue != null) {
          payload(payloadValue);
        }
      }
      if (object instanceof InternalMutation) {
        InternalMutation instance = (InternalMutation) object;
        key(instance.getKey());
      }
    }

    /**
     * Initializes the value for the {@link InternalMutation#getKey() key} attribute.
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
     * Initializes the value for the {@link InternalMutation.InternalAddition#getPayload() payload} attribute.
     * @param payload The value for payload (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder payload(@Nullable Byte payload) {
      this.payload = payload;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInternalAddition ImmutableInternalAddition}.
     * @return An immutable instance of InternalAddition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInternalAddition build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInternalAddition(key, payload);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build InternalAddition, some of required attributes are not set " + attributes;
    }
  }
}
