package org.galrarel.versioned.impl.condition;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ExpressionPath.NameSegment}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNameSegment.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ExpressionPath.NameSegment", generator = "Immutables")
@Immutable
public final class ImmutableNameSegment extends ExpressionPath.NameSegment {
  private final @Nullable ExpressionPath.PathSegment child;
  private final String name;

  private ImmutableNameSegment(@Nullable ExpressionPath.PathSegment child, String name) {
    this.child = child;
    this.name = name;
  }

  /**
   * @return The value of the {@code child} attribute
   */
  @Override
  public Optional<ExpressionPath.PathSegment> getChild() {
    return Optional.ofNullable(child);
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExpressionPath.NameSegment#getChild() child} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for child
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNameSegment withChild(ExpressionPath.PathSegment value) {
    ExpressionPath.PathSegment newValue = Objects.requireNonNull(value, "child");
    if (this.child == newValue) return this;
    return new ImmutableNameSegment(newValue, this.name);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ExpressionPath.NameSegment#getChild() child} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for child
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNameSegment withChild(Optional<? extends ExpressionPath.PathSegment> optional) {
    ExpressionPath.PathSegment value = optional.orElse(null);
    if (this.child == value) return this;
    return new ImmutableNameSegment(value, this.name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExpressionPath.NameSegment#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNameSegment withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableNameSegment(this.child, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNameSegment} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNameSegment
        && equalTo((ImmutableNameSegment) another);
  }

  private boolean equalTo(ImmutableNameSegment another) {
    return Objects.equals(child, another.child)
        && name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code child}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(child);
    h += (h << 5) + name.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NameSegment} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("NameSegment")
        .omitNullValues()
        .add("child", child)
        .add("name", name)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ExpressionPath.NameSegment} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NameSegment instance
   */
  public static ImmutableNameSegment copyOf(ExpressionPath.NameSegment instance) {
    if (instance instanceof ImmutableNameSegment) {
      return (ImmutableNameSegment) instance;
    }
    return ImmutableNameSegment.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNameSegment ImmutableNameSegment}.
   * <pre>
   * ImmutableNameSegment.builder()
   *    .child(org.galrarel.versioned.impl.condition.ExpressionPath.PathSegment) // optional {@link ExpressionPath.NameSegment#getChild() child}
   *    .name(String) // required {@link ExpressionPath.NameSegment#getName() name}
   *    .build();
   * </pre>
   * @return A new ImmutableNameSegment builder
   */
  public static ImmutableNameSegment.Builder builder() {
    return new ImmutableNameSegment.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNameSegment ImmutableNameSegment}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ExpressionPath.NameSegment", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ExpressionPath.PathSegment child;
    private @Nullable String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code NameSegment} instances.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableNameSegment.Builder from(ExpressionPath.PathSegment instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NameSegment} instances.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableNameSegment.Builder from(ExpressionPath.NameSegment instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof ExpressionPath.PathSegment) {
        ExpressionPath.PathSegment instance = (ExpressionPath.PathSegment) object;
        Optional<ExpressionPath.PathSegment> childOptional = instance.getChild();
        if (childOptional.isPresent()) {
          child(childOptional);
        }
      }
      if (object instanceof ExpressionPath.NameSegment) {
        ExpressionPath.NameSegment instance = (ExpressionPath.NameSegment) object;
        name(instance.getName());
      }
    }

    /**
     * Initializes the optional value {@link ExpressionPath.NameSegment#getChild() child} to child.
     * @param child The value for child
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableNameSegment.Builder child(ExpressionPath.PathSegment child) {
      this.child = Objects.requireNonNull(child, "child");
      return this;
    }

    /**
     * Initializes the optional value {@link ExpressionPath.NameSegment#getChild() child} to child.
     * @param child The value for child
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableNameSegment.Builder child(Optional<? extends ExpressionPath.PathSegment> child) {
      this.child = child.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ExpressionPath.NameSegment#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableNameSegment.Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNameSegment ImmutableNameSegment}.
     * @return An immutable instance of NameSegment
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNameSegment build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNameSegment(child, name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build NameSegment, some of required attributes are not set " + attributes;
    }
  }
}
