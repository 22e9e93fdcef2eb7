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
import org.galrarel.versioned.store.Id;

@Generated(from = "PositionDelta", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutablePositionDelta extends PositionDelta {
  private final int position;
  private final Id oldId;
  private final Id newId;

  private ImmutablePositionDelta(int position, Id oldId, Id newId) {
    this.position = position;
    this.oldId = oldId;
    this.newId = newId;
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @Override
  int getPosition() {
    return position;
  }

  /**
   * @return The value of the {@code oldId} attribute
   */
  @Override
  Id getOldId() {
    return oldId;
  }

  /**
   * @return The value of the {@code newId} attribute
   */
  @Override
  Id getNewId() {
    return newId;
  }

  /**
   * Copy the current immutable object with a value for the {@link PositionDelta#getPosition() position} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for position
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePositionDelta withPosition(int value) {
    if (this.position == value) return this;
    return new ImmutablePositionDelta(value, this.oldId, this.newId);
  }

  /**
   * Copy the current immutable object with a value for the {@link PositionDelta#getOldId() oldId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePositionDelta withOldId(Id value) {
    if (this.oldId == value) return this;
    Id newValue = Objects.requireNonNull(value, "oldId");
    return new ImmutablePositionDelta(this.position, newValue, this.newId);
  }

  /**
   * Copy the current immutable object with a value for the {@link PositionDelta#getNewId() newId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePositionDelta withNewId(Id value) {
    if (this.newId == value) return this;
    Id newValue = Objects.requireNonNull(value, "newId");
    return new ImmutablePositionDelta(this.position, this.oldId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePositionDelta} that have equal
   * {@code position} and {@code newId} values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePositionDelta
        && equalTo((ImmutablePositionDelta) another);
  }

  private boolean equalTo(ImmutablePositionDelta another) {
    return position == another.position
        && newId.equals(another.newId);
  }

  /**
   * Computes a hash code from attributes: {@code position}, {@code newId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + position;
    h += (h << 5) + newId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PositionDelta} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PositionDelta")
        .omitNullValues()
        .add("position", position)
        .add("newId", newId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PositionDelta} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PositionDelta instance
   */
  public static ImmutablePositionDelta copyOf(PositionDelta instance) {
    if (instance instanceof ImmutablePositionDelta) {
      return (ImmutablePositionDelta) instance;
    }
    return ImmutablePositionDelta.getBuilder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePositionDelta ImmutablePositionDelta}.
   * <pre>
   * ImmutablePositionDelta.getBuilder()
   *    .position(int) // required {@link PositionDelta#getPosition() position}
   *    .oldId(org.galrarel.versioned.store.Id) // required {@link PositionDelta#getOldId() oldId}
   *    .newId(org.galrarel.versioned.store.Id) // required {@link PositionDelta#getNewId() newId}
   *    .build();
   * </pre>
   * @return A new ImmutablePositionDelta builder
   */
  public static ImmutablePositionDelta.Builder getBuilder() {
    return new ImmutablePositionDelta.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePositionDelta ImmutablePositionDelta}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PositionDelta", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POSITION = 0x1L;
    private static final long INIT_BIT_OLD_ID = 0x2L;
    private static final long INIT_BIT_NEW_ID = 0x4L;
    private long initBits = 0x7L;

    private int position;
    private @Nullable Id oldId;
    private @Nullable Id newId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PositionDelta} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PositionDelta instance) {
      Objects.requireNonNull(instance, "instance");
      position(instance.getPosition());
      oldId(instance.getOldId());
      newId(instance.getNewId());
      return this;
    }

    /**
     * Initializes the value for the {@link PositionDelta#getPosition() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder position(int position) {
      this.position = position;
      initBits &= ~INIT_BIT_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link PositionDelta#getOldId() oldId} attribute.
     * @param oldId The value for oldId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder oldId(Id oldId) {
      this.oldId = Objects.requireNonNull(oldId, "oldId");
      initBits &= ~INIT_BIT_OLD_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PositionDelta#getNewId() newId} attribute.
     * @param newId The value for newId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder newId(Id newId) {
      this.newId = Objects.requireNonNull(newId, "newId");
      initBits &= ~INIT_BIT_NEW_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePositionDelta ImmutablePositionDelta}.
     * @return An immutable instance of PositionDelta
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePositionDelta build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePositionDelta(position, oldId, newId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POSITION) != 0) attributes.add("position");
      if ((initBits & INIT_BIT_OLD_ID) != 0) attributes.add("oldId");
      if ((initBits & INIT_BIT_NEW_ID) != 0) attributes.add("newId");
      return "Cannot build PositionDelta, some of required attributes are not set " + attributes;
    }
  }
}
