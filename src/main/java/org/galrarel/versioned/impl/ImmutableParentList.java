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
import org.galrarel.versioned.store.Id;

@Generated(from = "ParentList", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableParentList extends ParentList {
  private final ImmutableList<Id> parents;

  private ImmutableParentList(ImmutableList<Id> parents) {
    this.parents = parents;
  }

  /**
   * @return The value of the {@code parents} attribute
   */
  @Override
  public ImmutableList<Id> getParents() {
    return parents;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ParentList#getParents() parents}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableParentList withParents(Id... elements) {
    ImmutableList<Id> newValue = ImmutableList.copyOf(elements);
    return new ImmutableParentList(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ParentList#getParents() parents}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of parents elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableParentList withParents(Iterable<? extends Id> elements) {
    if (this.parents == elements) return this;
    ImmutableList<Id> newValue = ImmutableList.copyOf(elements);
    return new ImmutableParentList(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableParentList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableParentList
        && equalTo((ImmutableParentList) another);
  }

  private boolean equalTo(ImmutableParentList another) {
    return parents.equals(another.parents);
  }

  /**
   * Computes a hash code from attributes: {@code parents}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + parents.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ParentList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ParentList")
        .omitNullValues()
        .add("parents", parents)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ParentList} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ParentList instance
   */
  public static ImmutableParentList copyOf(ParentList instance) {
    if (instance instanceof ImmutableParentList) {
      return (ImmutableParentList) instance;
    }
    return ImmutableParentList.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableParentList ImmutableParentList}.
   * <pre>
   * ImmutableParentList.builder()
   *    .addParents|addAllParents(org.galrarel.versioned.store.Id) // {@link ParentList#getParents() parents} elements
   *    .build();
   * </pre>
   * @return A new ImmutableParentList builder
   */
  public static ImmutableParentList.Builder builder() {
    return new ImmutableParentList.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableParentList ImmutableParentList}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ParentList", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<Id> parents = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ParentList} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ParentList instance) {
      Objects.requireNonNull(instance, "instance");
      addAllParents(instance.getParents());
      return this;
    }

    /**
     * Adds one element to {@link ParentList#getParents() parents} list.
     * @param element A parents element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addParents(Id element) {
      this.parents.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ParentList#getParents() parents} list.
     * @param elements An array of parents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addParents(Id... elements) {
      this.parents.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ParentList#getParents() parents} list.
     * @param elements An iterable of parents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parents(Iterable<? extends Id> elements) {
      this.parents = ImmutableList.builder();
      return addAllParents(elements);
    }

    /**
     * Adds elements to {@link ParentList#getParents() parents} list.
     * @param elements An iterable of parents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllParents(Iterable<? extends Id> elements) {
      this.parents.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableParentList ImmutableParentList}.
     * @return An immutable instance of ParentList
     */
    public ImmutableParentList build() {
      return new ImmutableParentList(parents.build());
    }
  }
}
