package org.galrarel.versioned.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "KeyMutationList", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableKeyMutationList extends KeyMutationList {
  private final ImmutableList<InternalMutation> mutations;

  private ImmutableKeyMutationList(ImmutableList<InternalMutation> mutations) {
    this.mutations = mutations;
  }

  /**
   * @return The value of the {@code mutations} attribute
   */
  @Override
  ImmutableList<InternalMutation> getMutations() {
    return mutations;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link KeyMutationList#getMutations() mutations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyMutationList withMutations(InternalMutation... elements) {
    ImmutableList<InternalMutation> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyMutationList(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link KeyMutationList#getMutations() mutations}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of mutations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyMutationList withMutations(Iterable<? extends InternalMutation> elements) {
    if (this.mutations == elements) return this;
    ImmutableList<InternalMutation> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyMutationList(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyMutationList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyMutationList
        && equalTo((ImmutableKeyMutationList) another);
  }

  private boolean equalTo(ImmutableKeyMutationList another) {
    return mutations.equals(another.mutations);
  }

  /**
   * Computes a hash code from attributes: {@code mutations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mutations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code KeyMutationList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("KeyMutationList")
        .omitNullValues()
        .add("mutations", mutations)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link KeyMutationList} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyMutationList instance
   */
  public static ImmutableKeyMutationList copyOf(KeyMutationList instance) {
    if (instance instanceof ImmutableKeyMutationList) {
      return (ImmutableKeyMutationList) instance;
    }
    return ImmutableKeyMutationList.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyMutationList ImmutableKeyMutationList}.
   * <pre>
   * ImmutableKeyMutationList.builder()
   *    .addMutations|addAllMutations(org.galrarel.versioned.impl.InternalMutation) // {@link KeyMutationList#getMutations() mutations} elements
   *    .build();
   * </pre>
   * @return A new ImmutableKeyMutationList builder
   */
  public static ImmutableKeyMutationList.Builder builder() {
    return new ImmutableKeyMutationList.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyMutationList ImmutableKeyMutationList}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "KeyMutationList", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<InternalMutation> mutations = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyMutationList} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(KeyMutationList instance) {
      Objects.requireNonNull(instance, "instance");
      addAllMutations(instance.getMutations());
      return this;
    }

    /**
     * Adds one element to {@link KeyMutationList#getMutations() mutations} list.
     * @param element A mutations element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMutations(InternalMutation element) {
      this.mutations.add(element);
      return this;
    }

    /**
     * Adds elements to {@link KeyMutationList#getMutations() mutations} list.
     * @param elements An array of mutations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMutations(InternalMutation... elements) {
      this.mutations.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link KeyMutationList#getMutations() mutations} list.
     * @param elements An iterable of mutations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder mutations(Iterable<? extends InternalMutation> elements) {
      this.mutations = ImmutableList.builder();
      return addAllMutations(elements);
    }

    /**
     * Adds elements to {@link KeyMutationList#getMutations() mutations} list.
     * @param elements An iterable of mutations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllMutations(Iterable<? extends InternalMutation> elements) {
      this.mutations.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyMutationList ImmutableKeyMutationList}.
     * @return An immutable instance of KeyMutationList
     */
    public ImmutableKeyMutationList build() {
      return new ImmutableKeyMutationList(mutations.build());
    }
  }
}
