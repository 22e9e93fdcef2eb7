/*
 * Wraps eleven of the parent resource's methods so that each call first passes through one
 * around-invoke interceptor before reaching the parent's own body. The constructor builds one
 * metadata record per method, holding the shared one-interceptor chain, the parent Method found by
 * reflection and the binding set. Each override packs its arguments into an array and hands them,
 * with a function that calls the matching superforward method, to
 * InvocationContexts.performAroundInvoke. Declared and unchecked exceptions keep their type; other
 * checked ones come out wrapped. Until the constructor finishes, calls skip the interceptor and go
 * straight to the parent.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_Shared_AnnotationLiteral;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class TreeResourceWithAuthorizationChecks_Subclass extends
		TreeResourceWithAuthorizationChecks implements Subclass {

	/**
	 * Stays false while the parent constructor runs, because a final boolean reads as its default
	 * until it is assigned at the end of this constructor. Overrides test it, so a call made from
	 * the parent constructor bypasses interception at a point when the metadata fields below are
	 * still null.
	 */
	private final boolean constructed;
	/**
	 * One record per intercepted method. Each holds the shared chain, the parent Method that
	 * interceptors see as the target, and the shared bindings; the matching override reads it on
	 * every call after construction.
	 */
	private final InterceptedMethodMetadata commitMultipleOperationsMetadata;
	private final InterceptedMethodMetadata getEntriesMetadata;
	private final InterceptedMethodMetadata getCommitLogMetadata;
	private final InterceptedMethodMetadata createReferenceMetadata;
	private final InterceptedMethodMetadata getReferenceByNameMetadata;
	private final InterceptedMethodMetadata assignBranchMetadata;
	private final InterceptedMethodMetadata assignTagMetadata;
	private final InterceptedMethodMetadata deleteBranchMetadata;
	private final InterceptedMethodMetadata deleteTagMetadata;
	private final InterceptedMethodMetadata mergeRefIntoBranchMetadata;
	private final InterceptedMethodMetadata transplantCommitsIntoBranchMetadata;

	public TreeResourceWithAuthorizationChecks_Subclass(ServerConfig config, VersionStore store, AccessChecker checker,
			CreationalContext creationalContext, InjectableInterceptor arc_interceptor) {
		// The parent is built first; the interception fields are filled only after this returns.
		super(config, store, checker);
		// A child of the bean's creational context, so the interceptor instance obtained below is
		// tracked as a dependent of this bean.
		CreationalContextImpl arc_ctx = CreationalContextImpl.child(creationalContext);
		// The chain has exactly one entry: the given interceptor's around-invoke, bound to an
		// instance fetched once here and reused for every call on every intercepted method of this
		// object.
		List arc_chain0 = Collections.singletonList(InterceptorInvocation.aroundInvoke(arc_interceptor,
				((InjectableReferenceProvider) arc_interceptor).get((CreationalContext) arc_ctx)));
		// The single binding annotation handed to the interceptor with each call; it comes from
		// the Hibernate Validator JAX-RS runtime.
		Set arc_bindings0 = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());

		// The method is found by name and parameter types, so these types must match the parent's
		// declaration exactly; a changed parent signature needs the same change here. All eleven
		// records share the same chain list and binding set.
		commitMultipleOperationsMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "commitMultipleOperations",
						new Class[] { String.class, String.class, Operations.class }),
				arc_bindings0);

		getEntriesMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "getEntries",
						new Class[] { String.class, EntriesParams.class }),
				arc_bindings0);

		getCommitLogMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "getCommitLog",
						new Class[] { String.class, CommitLogParams.class }),
				arc_bindings0);

		createReferenceMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "createReference",
						new Class[] { Reference.class }),
				arc_bindings0);

		getReferenceByNameMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "getReferenceByName",
						new Class[] { String.class }),
				arc_bindings0);

		assignBranchMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "assignBranch",
						new Class[] { String.class, String.class, Branch.class }),
				arc_bindings0);

		assignTagMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "assignTag",
						new Class[] { String.class, String.class, Tag.class }),
				arc_bindings0);

		deleteBranchMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "deleteBranch",
						new Class[] { String.class, String.class }),
				arc_bindings0);

		deleteTagMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "deleteTag",
						new Class[] { String.class, String.class }),
				arc_bindings0);

		mergeRefIntoBranchMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "mergeRefIntoBranch",
						new Class[] { String.class, String.class, Merge.class }),
				arc_bindings0);

		transplantCommitsIntoBranchMetadata = new InterceptedMethodMetadata(arc_chain0,
				Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "transplantCommitsIntoBranch",
						new Class[] { String.class, String.class, String.class, Transplant.class }),
				arc_bindings0);

		// Set last, so interception turns on only once every metadata field is assigned.
		this.constructed = true;
	}

	/**
	 * Runs the parent body directly. It declares no checked exceptions, so the chain's
	 * Function.apply, which cannot throw checked ones, can call it. Any throwable from the parent
	 * goes through rethrow with its original type, so a not-found or conflict error reaches the
	 * caller unwrapped.
	 */
	public Branch commitMultipleOperations$$superforward1(String s, String s1, Operations operations) {
		try {
			return super.commitMultipleOperations(s, s1, operations);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public EntriesResponse getEntries$$superforward1(String s, EntriesParams entriesParams) {
		try {
			return super.getEntries(s, entriesParams);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public LogResponse getCommitLog$$superforward1(String s, CommitLogParams commitLogParams) {
		try {
			return super.getCommitLog(s, commitLogParams);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public Reference createReference$$superforward1(Reference reference) {
		try {
			return super.createReference(reference);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public Reference getReferenceByName$$superforward1(String s) {
		try {
			return super.getReferenceByName(s);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Void counterpart of the forwarders above: nothing is returned, and failures pass through
	 * unchanged.
	 */
	public void assignBranch$$superforward1(String s, String s1, Branch branch) {
		try {
			super.assignBranch(s, s1, branch);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void assignTag$$superforward1(String s, String s1, Tag tag) {
		try {
			super.assignTag(s, s1, tag);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void deleteBranch$$superforward1(String s, String s1) {
		try {
			super.deleteBranch(s, s1);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void deleteTag$$superforward1(String s, String s1) {
		try {
			super.deleteTag(s, s1);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void mergeRefIntoBranch$$superforward1(String s, String s1, Merge merge) {
		try {
			super.mergeRefIntoBranch(s, s1, merge);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void transplantCommitsIntoBranch$$superforward1(String s, String s1, String s2, Transplant transplant) {
		try {
			super.transplantCommitsIntoBranch(s, s1, s2, transplant);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Example of the shared pattern: once constructed is true, performAroundInvoke runs the
	 * interceptor with the arguments {s, s1, operations}. When the interceptor proceeds, the
	 * function calls the forwarder, and the Branch it returns is cast back here as the result.
	 */
	@Override
	public Branch commitMultipleOperations(String s, String s1, Operations operations)
			throws NessieNotFoundException, NessieConflictException {
		try {
			// Built before the constructed check, but only the intercepted path reads it.
			Object[] arc_args = new Object[] { s, s1, operations };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						// Arguments are read back from the context rather than captured. Any
						// parameters an interceptor replaced through setParameters therefore reach
						// the parent body, cast back by position in the same order as the array
						// above.
						Object[] arg = ((InvocationContext) ctx).getParameters();
						return commitMultipleOperations$$superforward1((String) arg[0], (String) arg[1],
								(Operations) arg[2]);
					}
				};
				try {
					// The cast assumes the chain returns whatever the parent returned; an
					// interceptor returning another type would fail here with a
					// ClassCastException.
					Branch retVal = (Branch) InvocationContexts.performAroundInvoke(
							this, commitMultipleOperationsMetadata.method,
							(Function) arc_executionChain, arc_args,
							commitMultipleOperationsMetadata.chain,
							commitMultipleOperationsMetadata.bindings);
					return retVal;
				} catch (NessieNotFoundException e) {
					// The declared checked exceptions and any RuntimeException are thrown again as
					// they are. The outer catch then passes them on through rethrow, still
					// unchanged.
					throw (Throwable) e;
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					// Any other checked exception, which this method does not declare, is wrapped.
					// For example, an IOException thrown by the interceptor leaves as an
					// ArcUndeclaredThrowableException with the IOException as its cause. Errors
					// are not caught by these clauses and go straight to the outer catch.
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			}
			// Reached only while the parent constructor is still running; calls the parent body
			// with no interceptor.
			return commitMultipleOperations$$superforward1(s, s1, operations);
		} catch (Throwable arc_exception) {
			// Every path ends here, including throws from the inner catch clauses, so the
			// exception the caller sees is whatever the inner code threw.
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Declares only the not-found exception, so there is no separate conflict branch. Only
	 * not-found and unchecked exceptions escape as they are; other checked ones are wrapped.
	 */
	@Override
	public EntriesResponse getEntries(String s, EntriesParams entriesParams) throws NessieNotFoundException {
		try {
			Object[] arc_args = new Object[] { s, entriesParams };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						// The two arguments come back from the context in the order of the array
						// above: reference name first, then the parameters object.
						return getEntries$$superforward1((String) arg[0], (EntriesParams) arg[1]);
					}
				};
				try {
					EntriesResponse retVal = (EntriesResponse) InvocationContexts.performAroundInvoke(this,
							getEntriesMetadata.method, (Function) arc_executionChain, arc_args,
							getEntriesMetadata.chain, getEntriesMetadata.bindings);
					return retVal;
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			}
			return getEntries$$superforward1(s, entriesParams);
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Same pattern as getEntries: one declared checked exception, so anything else checked is
	 * wrapped.
	 */
	@Override
	public LogResponse getCommitLog(String s, CommitLogParams commitLogParams) throws NessieNotFoundException {
		try {
			Object[] arc_args = new Object[] { s, commitLogParams };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						// Index 0 is the string argument and index 1 the log parameters, matching
						// the array built above.
						return getCommitLog$$superforward1((String) arg[0], (CommitLogParams) arg[1]);
					}
				};
				try {
					LogResponse retVal = (LogResponse) InvocationContexts.performAroundInvoke(this,
							getCommitLogMetadata.method, (Function) arc_executionChain, arc_args,
							getCommitLogMetadata.chain, getCommitLogMetadata.bindings);
					return retVal;
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			}
			return getCommitLog$$superforward1(s, commitLogParams);
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Takes a single argument, so the array and the function's lookup use index 0 only.
	 */
	@Override
	public Reference createReference(Reference reference) throws NessieNotFoundException, NessieConflictException {
		try {
			Object[] arc_args = new Object[] { reference };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						return createReference$$superforward1((Reference) arg[0]);
					}
				};
				try {
					Reference retVal = (Reference) InvocationContexts.performAroundInvoke(this,
							createReferenceMetadata.method, (Function) arc_executionChain, arc_args,
							createReferenceMetadata.chain, createReferenceMetadata.bindings);
					return retVal;
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			}
			return createReference$$superforward1(reference);
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Single-argument lookup intercepted in the same way; only not-found and unchecked exceptions
	 * pass unwrapped.
	 */
	@Override
	public Reference getReferenceByName(String s) throws NessieNotFoundException {
		try {
			Object[] arc_args = new Object[] { s };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						return getReferenceByName$$superforward1((String) arg[0]);
					}
				};
				try {
					Reference retVal = (Reference) InvocationContexts.performAroundInvoke(this,
							getReferenceByNameMetadata.method, (Function) arc_executionChain, arc_args,
							getReferenceByNameMetadata.chain, getReferenceByNameMetadata.bindings);
					return retVal;
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			}
			return getReferenceByName$$superforward1(s);
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Void variant. The function returns null only because Function must return a value, and that
	 * null is discarded. The path before construction is an else branch rather than a fall-through
	 * return.
	 */
	@Override
	public void assignBranch(String s, String s1, Branch branch) throws NessieNotFoundException, NessieConflictException {
		try {
			Object[] arc_args = new Object[] { s, s1, branch };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						assignBranch$$superforward1((String) arg[0], (String) arg[1], (Branch) arg[2]);
						return null;
					}
				};
				try {
					InvocationContexts.performAroundInvoke(this, assignBranchMetadata.method,
							(Function) arc_executionChain, arc_args, assignBranchMetadata.chain,
							assignBranchMetadata.bindings);
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			} else {
				// Same bypass as above: a call made during parent construction reaches the parent
				// body with no interceptor.
				assignBranch$$superforward1(s, s1, branch);
			}
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Same void pattern as assignBranch, with a Tag in place of a Branch as the third argument.
	 */
	@Override
	public void assignTag(String s, String s1, Tag tag) throws NessieNotFoundException, NessieConflictException {
		try {
			Object[] arc_args = new Object[] { s, s1, tag };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						assignTag$$superforward1((String) arg[0], (String) arg[1], (Tag) arg[2]);
						return null;
					}
				};
				try {
					InvocationContexts.performAroundInvoke(this, assignTagMetadata.method,
							(Function) arc_executionChain, arc_args, assignTagMetadata.chain,
							assignTagMetadata.bindings);
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			} else {
				// Bypass for calls made before construction finishes.
				assignTag$$superforward1(s, s1, tag);
			}
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Catches conflict before not-found, following its throws clause; both escape unwrapped, and
	 * only other checked exceptions are wrapped.
	 */
	@Override
	public void deleteBranch(String s, String s1) throws NessieConflictException, NessieNotFoundException {
		try {
			Object[] arc_args = new Object[] { s, s1 };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						deleteBranch$$superforward1((String) arg[0], (String) arg[1]);
						return null;
					}
				};
				try {
					InvocationContexts.performAroundInvoke(this, deleteBranchMetadata.method,
							(Function) arc_executionChain, arc_args, deleteBranchMetadata.chain,
							deleteBranchMetadata.bindings);
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			} else {
				// Bypass for calls made before construction finishes.
				deleteBranch$$superforward1(s, s1);
			}
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Mirrors deleteBranch: two string arguments, no return value, same catch order.
	 */
	@Override
	public void deleteTag(String s, String s1) throws NessieConflictException, NessieNotFoundException {
		try {
			Object[] arc_args = new Object[] { s, s1 };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						deleteTag$$superforward1((String) arg[0], (String) arg[1]);
						return null;
					}
				};
				try {
					InvocationContexts.performAroundInvoke(this, deleteTagMetadata.method,
							(Function) arc_executionChain, arc_args, deleteTagMetadata.chain,
							deleteTagMetadata.bindings);
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			} else {
				// Bypass for calls made before construction finishes.
				deleteTag$$superforward1(s, s1);
			}
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * Void pattern with three arguments; the Merge is cast from index 2.
	 */
	@Override
	public void mergeRefIntoBranch(String s, String s1, Merge merge)
			throws NessieNotFoundException, NessieConflictException {
		try {
			Object[] arc_args = new Object[] { s, s1, merge };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						mergeRefIntoBranch$$superforward1((String) arg[0], (String) arg[1], (Merge) arg[2]);
						return null;
					}
				};
				try {
					InvocationContexts.performAroundInvoke(this, mergeRefIntoBranchMetadata.method,
							(Function) arc_executionChain, arc_args, mergeRefIntoBranchMetadata.chain,
							mergeRefIntoBranchMetadata.bindings);
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			} else {
				// Bypass for calls made before construction finishes.
				mergeRefIntoBranch$$superforward1(s, s1, merge);
			}
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	/**
	 * The only method with four arguments. The function casts indexes 0 to 3 back in this order,
	 * so reordering the array breaks the casts.
	 */
	@Override
	public void transplantCommitsIntoBranch(String s, String s1, String s2, Transplant transplant)
			throws NessieNotFoundException, NessieConflictException {
		try {
			Object[] arc_args = new Object[] { s, s1, s2, transplant };
			if (constructed) {
				Function arc_executionChain = new Function() {
					public Object apply(Object ctx) {
						Object[] arg = ((InvocationContext) ctx).getParameters();
						transplantCommitsIntoBranch$$superforward1((String) arg[0], (String) arg[1],
								(String) arg[2], (Transplant) arg[3]);
						return null;
					}
				};
				try {
					InvocationContexts.performAroundInvoke(this,
							transplantCommitsIntoBranchMetadata.method, (Function) arc_executionChain, arc_args,
							transplantCommitsIntoBranchMetadata.chain, transplantCommitsIntoBranchMetadata.bindings);
				} catch (NessieNotFoundException e) {
					throw (Throwable) e;
				} catch (NessieConflictException e) {
					throw (Throwable) e;
				} catch (RuntimeException e) {
					throw (Throwable) e;
				} catch (Exception e) {
					throw (Throwable) new ArcUndeclaredThrowableException("Error invoking subclass method",
							(Throwable) e);
				}
			} else {
				// Bypass for calls made before construction finishes.
				transplantCommitsIntoBranch$$superforward1(s, s1, s2, transplant);
			}
		} catch (Throwable arc_exception) {
			throw rethrow(arc_exception);
		}
	}

	// Rethrows any throwable unchecked, bypassing the compiler's checked-exception rules.
	private static <T extends Throwable> RuntimeException rethrow(Throwable arc_exception) throws T {
		// The cast to T is unchecked and erased, so no check runs and the original throwable is
		// thrown as it is. The RuntimeException return type only lets callers write throw
		// rethrow(e), which satisfies the compiler's rules on returns.
		throw (T) arc_exception;
	}
}
