package org.galrarel.versioned.impl.condition;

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

/**
 * Immutable implementation of {@link ConditionExpression}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableConditionExpression.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ConditionExpression", generator = "Immutables")
@Immutable
public final class ImmutableConditionExpression extends ConditionExpression {
  private final ImmutableList<ExpressionFunction> functions;

  private ImmutableConditionExpression(ImmutableList<ExpressionFunction> functions) {
    this.functions = functions;
  }

  /**
   * @return The value of the {@code functions} attribute
   */
  @Override
  public ImmutableList<ExpressionFunction> getFunctions() {
    return functions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConditionExpression#getFunctions() functions} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConditionExpression withFunctions(ExpressionFunction... elements) {
    ImmutableList<ExpressionFunction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableConditionExpression(newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link ConditionExpression#getFunctions() functions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of functions to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConditionExpression withFunctions(Iterable<? extends ExpressionFunction> elements) {
    if (this.functions == elements) return this;
    ImmutableList<ExpressionFunction> newValue = ImmutableList.copyOf(elements);
    return new ImmutableConditionExpression(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConditionExpression} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConditionExpression
        && equalTo((ImmutableConditionExpression) another);
  }

  private boolean equalTo(ImmutableConditionExpression another) {
    return functions.equals(another.functions);
  }

  /**
   * Computes a hash code from attributes: {@code functions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + functions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConditionExpression} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ConditionExpression")
        .omitNullValues()
        .add("functions", functions)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ConditionExpression} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConditionExpression instance
   */
  public static ImmutableConditionExpression copyOf(ConditionExpression instance) {
    if (instance instanceof ImmutableConditionExpression) {
      return (ImmutableConditionExpression) instance;
    }
    return ImmutableConditionExpression.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConditionExpression ImmutableConditionExpression}.
   * @return A new ImmutableConditionExpression builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConditionExpression ImmutableConditionExpression}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConditionExpression", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<ExpressionFunction> functions = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConditionExpression} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ConditionExpression instance) {
      Objects.requireNonNull(instance, "instance");
      addAllFunctions(instance.getFunctions());
      return this;
    }

    /**
     * Adds one element to {@link ConditionExpression#getFunctions() functions} list.
     * @param element A functions element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addFunctions(ExpressionFunction element) {
      this.functions.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ConditionExpression#getFunctions() functions} list.
     * @param elements An array of functions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addFunctions(ExpressionFunction... elements) {
      this.functions.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ConditionExpression#getFunctions() functions} list.
     * @param elements An iterable of functions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder functions(Iterable<? extends ExpressionFunction> elements) {
      this.functions = ImmutableList.builder();
      return addAllFunctions(elements);
    }

    /**
     * Adds elements to {@link ConditionExpression#getFunctions() functions} list.
     * @param elements An iterable of functions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllFunctions(Iterable<? extends ExpressionFunction> elements) {
      this.functions.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableConditionExpression ImmutableConditionExpression}.
     * @return An immutable instance of ConditionExpression
     */
    public ImmutableConditionExpression build() {
      return new ImmutableConditionExpression(functions.build());
    }
  }
}
