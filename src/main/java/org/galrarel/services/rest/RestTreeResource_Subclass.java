/*
 * Wraps ten RestTreeResource endpoints, each in a Quarkus ArC around-invoke interceptor chain. The
 * constructor gets the two interceptor instances and builds chain lists and binding-annotation
 * sets keyed by string. initMetadata then joins each chain and binding set with the reflected
 * superclass Method, giving one metadata field per endpoint. Each override packs its arguments
 * into an array and hands them, with a function object, to InvocationContexts.performAroundInvoke.
 * That function ends the chain by calling the matching $$superforward1 method, which runs the
 * superclass body. Exceptions travel back unchanged through rethrow and are sorted in the
 * override's catch blocks.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;
import io.quarkus.resteasy.runtime.QuarkusRestPathTemplate_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.api.v1.params.CommitLogParams;
import org.galrarel.api.v1.params.EntriesParams;
import org.galrarel.api.v1.params.GetReferenceParams;
import org.galrarel.api.v1.params.Merge;
import org.galrarel.api.v1.params.Transplant;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeResponse;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.services.spi.TreeService;

/**
 * Callers get this instance in place of a plain RestTreeResource, so calls to the ten overridden
 * methods pass through interception, while super calls still reach the original bodies.
 */
public class RestTreeResource_Subclass extends RestTreeResource implements Subclass {

    /**
     * Final, and assigned as the constructor's last step. An override called by the superclass
     * constructor sees false and skips interception, so it never reads metadata fields that are
     * still null.
     */
    private final boolean constructed;
    /**
     * There is one field per intercepted method, each assigned only in initMetadata. The number
     * matches the function class used by the same override, from 1 for commitMultipleOperations to
     * 10 for deleteReference.
     */
    private InterceptedMethodMetadata metadata1;
    private InterceptedMethodMetadata metadata2;
    private InterceptedMethodMetadata metadata3;
    private InterceptedMethodMetadata metadata4;
    private InterceptedMethodMetadata metadata5;
    private InterceptedMethodMetadata metadata6;
    private InterceptedMethodMetadata metadata7;
    private InterceptedMethodMetadata metadata8;
    private InterceptedMethodMetadata metadata9;
    private InterceptedMethodMetadata metadata10;

    /**
     * Receives the tree service for the superclass, the bean's creational context and the two
     * interceptor beans, and from these builds the chains before interception is switched on.
     */
    public RestTreeResource_Subclass(TreeService treeService,

            CreationalContext creationalContext, InjectableInterceptor interceptor0,
            InjectableInterceptor interceptor1) {
        super(treeService);
        // Each interceptor instance is taken under its own child of the given context, which is
        // why ctx is replaced before the second get.
        CreationalContextImpl ctx = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance0 = interceptor0.get(ctx);
        ctx = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance1 = interceptor1.get(ctx);
        // The keys "i1", "i2" and "b1" to "b9" are read back by the same strings in initMetadata;
        // a key that differs there yields a null chain or binding set.
        Map<String, List<InterceptorInvocation>> interceptorChains = new HashMap<>();
        Map<String, Set<Annotation>> bindings = new HashMap<>();
        // Chain "i1" holds both interceptors in list order, interceptor1 first and
        // interceptor0 second, and that is the order they run around the call.
        List<InterceptorInvocation> aroundInvokeChain = new ArrayList<>();

        aroundInvokeChain.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));

        aroundInvokeChain.add(InterceptorInvocation.aroundInvoke(interceptor0, interceptorInstance0));

        interceptorChains.put("i1", aroundInvokeChain);

        // b1 belongs to commitMultipleOperations and holds the endpoint-validation literal plus
        // that method's path template; b3 to b9 follow the same pattern, one set per method.
        bindings.put("b1", Sets.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE,
                new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/tree/branch/{branchName}/commit")));

        // Chain "i2" holds only interceptor1; it is the chain used by getDefaultBranch
        // alone.
        aroundInvokeChain = Collections.singletonList(
                InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));

        // The list stored under i1 stays in the map; reassigning the local only changes which list
        // i2 receives.
        interceptorChains.put("i2", aroundInvokeChain);

        // b2 is the only set without the validation literal, and it goes with chain i2, which
        // leaves out interceptor0.
        bindings.put("b2",
                Collections.singleton(
                        new QuarkusRestPathTemplate_ArcAnnotationLiteral(
                                "/api/tree/tree")));

        bindings.put("b3", Sets.of(
                new QuarkusRestPathTemplate_ArcAnnotationLiteral(
                        "/api/tree/tree/{ref}/entries"),
                JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));

        bindings.put("b4", Sets.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE,
                new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/tree/tree/{ref}/log")));

        bindings.put("b5", Sets.of(
                new QuarkusRestPathTemplate_ArcAnnotationLiteral(
                        "/api/tree/branch/{branchName}/merge"),
                JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));

        bindings.put("b6", Sets.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE,
                new QuarkusRestPathTemplate_ArcAnnotationLiteral(
                        "/api/tree/branch/{branchName}/transplant")));

        // b7 reuses the "/api/tree/tree" template of b2, but it serves createReference and adds
        // the validation literal.
        bindings.put("b7", Sets.of(
                new QuarkusRestPathTemplate_ArcAnnotationLiteral(
                        "/api/tree/tree"),
                JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));

        bindings.put("b8", Sets.of(
                new QuarkusRestPathTemplate_ArcAnnotationLiteral(
                        "/api/tree/tree/{ref}"),
                JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));

        // No b10 follows: this set serves both assignReference and deleteReference, which share
        // this path template.
        bindings.put("b9", Sets.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE,
                new QuarkusRestPathTemplate_ArcAnnotationLiteral(
                        "/api/tree/{referenceType}/{referenceName}")));

        // This must come before the flag assignment below, since the overrides read the metadata
        // fields as soon as constructed is true.
        initMetadata(interceptorChains, bindings);
        // Until this is set, calls go straight to the superclass without interception.
        this.constructed = true;
    }

    /**
     * Runs the superclass body with no interception. The function object for this method calls it
     * at the end of the chain, and the override calls it directly while constructed is false.
     */
    public Branch commitMultipleOperations$$superforward1(String branchName, String expectedHash,
            Operations operations) {
        try {
            return super.commitMultipleOperations(branchName, expectedHash, operations);
        } catch (Throwable e) {
            // rethrow never returns normally; the outer throw only ends this path, so checked
            // exceptions escape without a throws clause here.
            throw rethrow(e);
        }
    }

    /**
     * Same pattern for the no-argument getDefaultBranch; the forwarders below differ only in the
     * superclass method and the arguments they pass.
     */
    public Branch getDefaultBranch$$superforward1() {
        try {
            return super.getDefaultBranch();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * These forwarders are public, and the separate function classes call them from outside this
     * type.
     */
    public EntriesResponse getEntries$$superforward1(String refName, EntriesParams params) {
        try {
            return super.getEntries(refName, params);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public LogResponse getCommitLog$$superforward1(String startRef, CommitLogParams params) {
        try {
            return super.getCommitLog(startRef, params);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public MergeResponse mergeRefIntoBranch$$superforward1(String branchName, String expectedHash,
            Merge merge) {
        try {
            return super.mergeRefIntoBranch(branchName, expectedHash, merge);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public MergeResponse transplantCommitsIntoBranch$$superforward1(String branchName, String expectedHash,
            String fromRefName, Transplant transplant) {
        try {
            return super.transplantCommitsIntoBranch(branchName, expectedHash, fromRefName,
                    transplant);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Reference createReference$$superforward1(String sourceRefName, Reference reference) {
        try {
            return super.createReference(sourceRefName, reference);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Reference getReferenceByName$$superforward1(GetReferenceParams params) {
        try {
            return super.getReferenceByName(params);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Void variant: nothing is returned, and any Throwable still leaves through rethrow.
     */
    public void assignReference$$superforward1(ReferenceType referenceType, String referenceName,
            String oldHash, Reference assignTo) {
        try {
            super.assignReference(referenceType, referenceName, oldHash, assignTo);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void deleteReference$$superforward1(ReferenceType referenceType, String referenceName,
            String hash) {
        try {
            super.deleteReference(referenceType, referenceName, hash);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original exception object propagates unwrapped, keeping its own type and stack trace.
        throw (T) t;
    }

    /**
     * Looks up each intercepted method on RestTreeResource by name and exact parameter types, so
     * any signature change in the superclass must be mirrored in these class arrays.
     */
    private void initMetadata(Map<String, List<InterceptorInvocation>> aroundInvokeInterceptorChains,
            Map<String, Set<Annotation>> bindings) {
        List<InterceptorInvocation> chain_1 = aroundInvokeInterceptorChains.get("i1");
        Method method_1 = Reflections.findMethod(RestTreeResource.class,
                "commitMultipleOperations",
                new Class<?>[] { String.class, String.class, Operations.class });
        Set<Annotation> bindings_1 = bindings.get("b1");
        metadata1 = new InterceptedMethodMetadata(chain_1, method_1, bindings_1);
        // Only metadata2 takes chain i2; the other nine entries all reuse chain_1 and so share one
        // list instance.
        List<InterceptorInvocation> chain_2 = aroundInvokeInterceptorChains.get("i2");
        // getDefaultBranch has no parameters, hence the empty class array.
        Method method_2 = Reflections.findMethod(RestTreeResource.class, "getDefaultBranch",
                AnnotationLiterals.EMPTY_CLASS_ARRAY);
        Set<Annotation> bindings_2 = bindings.get("b2");
        metadata2 = new InterceptedMethodMetadata(chain_2, method_2, bindings_2);
        Method method_3 = Reflections.findMethod(RestTreeResource.class, "getEntries",
                new Class<?>[] { String.class, EntriesParams.class });
        Set<Annotation> bindings_3 = bindings.get("b3");
        metadata3 = new InterceptedMethodMetadata(chain_1, method_3, bindings_3);
        Method method_4 = Reflections.findMethod(RestTreeResource.class, "getCommitLog",
                new Class<?>[] { String.class, CommitLogParams.class });
        Set<Annotation> bindings_4 = bindings.get("b4");
        metadata4 = new InterceptedMethodMetadata(chain_1, method_4, bindings_4);
        Method method_5 = Reflections.findMethod(RestTreeResource.class, "mergeRefIntoBranch",
                new Class<?>[] { String.class, String.class, Merge.class });
        Set<Annotation> bindings_5 = bindings.get("b5");
        metadata5 = new InterceptedMethodMetadata(chain_1, method_5, bindings_5);
        Method method_6 = Reflections.findMethod(RestTreeResource.class,
                "transplantCommitsIntoBranch", new Class<?>[] {
                        String.class, String.class, String.class, Transplant.class });
        Set<Annotation> bindings_6 = bindings.get("b6");
        metadata6 = new InterceptedMethodMetadata(chain_1, method_6, bindings_6);
        Method method_7 = Reflections.findMethod(RestTreeResource.class, "createReference",
                new Class<?>[] { String.class, Reference.class });
        Set<Annotation> bindings_7 = bindings.get("b7");
        metadata7 = new InterceptedMethodMetadata(chain_1, method_7, bindings_7);
        Method method_8 = Reflections.findMethod(RestTreeResource.class, "getReferenceByName",
                new Class<?>[] { GetReferenceParams.class });
        Set<Annotation> bindings_8 = bindings.get("b8");
        metadata8 = new InterceptedMethodMetadata(chain_1, method_8, bindings_8);
        Method method_9 = Reflections.findMethod(RestTreeResource.class, "assignReference",
                new Class<?>[] { ReferenceType.class, String.class, String.class,
                        Reference.class });
        Set<Annotation> bindings_9 = bindings.get("b9");
        metadata9 = new InterceptedMethodMetadata(chain_1, method_9, bindings_9);
        Method method_10 = Reflections.findMethod(RestTreeResource.class, "deleteReference",
                new Class<?>[] { ReferenceType.class, String.class, String.class });
        // deleteReference reuses bindings_9 because it shares the path template of
        // assignReference.
        metadata10 = new InterceptedMethodMetadata(chain_1, method_10, bindings_9);
    }

    /**
     * Packs the arguments in declared order, which its function object depends on when it reads
     * them back by index. The catch blocks pass the two declared checked exceptions and any
     * runtime exception through as they are. Any other checked exception, which this method cannot
     * declare, is wrapped: an IOException thrown by an interceptor, for example, reaches the
     * caller as ArcUndeclaredThrowableException with the IOException as its cause.
     */
    @Override
    public Branch commitMultipleOperations(String branchName, String expectedHash,
            Operations operations) throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[] { branchName, expectedHash, operations };
            // performAroundInvoke returns Object, so the chain's result is cast to Branch; an
            // interceptor returning another type causes a ClassCastException, which leaves through
            // the RuntimeException catch.
            return (Branch) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata1.method,
                            new RestTreeResource_Subclass$$function$$1(this),
                            args,
                            metadata1.chain,
                            metadata1.bindings)
                    : commitMultipleOperations$$superforward1(branchName, expectedHash, operations));
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (NessieConflictException e) {
            throw e;
        } catch (RuntimeException e) {
            // This catch also passes on unchanged any ArcUndeclaredThrowableException or other
            // runtime exception raised inside the chain, so such exceptions are not wrapped twice.
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Passes null instead of an argument array, since the method takes no parameters and its
     * function object never reads them; it uses metadata2 and therefore the one-interceptor chain
     * i2.
     */
    @Override
    public Branch getDefaultBranch() throws NessieNotFoundException {
        try {
            return (Branch) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata2.method,
                            new RestTreeResource_Subclass$$function$$2(this),
                            null,
                            metadata2.chain,
                            metadata2.bindings)
                    : getDefaultBranch$$superforward1());
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception other than the not-found one lands here, since this method
            // declares no other.
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Forwards the reference name and entries parameters through metadata3 and chain i1; like
     * getDefaultBranch, it declares only the not-found exception.
     */
    @Override
    public EntriesResponse getEntries(String refName, EntriesParams params)
            throws NessieNotFoundException {
        try {
            Object[] args = new Object[] { refName, params };
            return (EntriesResponse) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata3.method,
                            new RestTreeResource_Subclass$$function$$3(this),
                            args,
                            metadata3.chain,
                            metadata3.bindings)
                    : getEntries$$superforward1(refName, params));
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Same flow as getEntries, using metadata4 for the commit-log endpoint.
     */
    @Override
    public LogResponse getCommitLog(String startRef, CommitLogParams params)
            throws NessieNotFoundException {
        try {
            Object[] args = new Object[] { startRef, params };
            return (LogResponse) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata4.method,
                            new RestTreeResource_Subclass$$function$$4(this),
                            args,
                            metadata4.chain,
                            metadata4.bindings)
                    : getCommitLog$$superforward1(startRef, params));
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Uses metadata5 and declares both not-found and conflict, so both reach the caller unwrapped.
     */
    @Override
    public MergeResponse mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
            throws NessieNotFoundException, NessieConflictException {
        try {
            // Same argument layout as commitMultipleOperations, with the merge request third.
            Object[] args = new Object[] { branchName, expectedHash, merge };
            return (MergeResponse) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata5.method,
                            new RestTreeResource_Subclass$$function$$5(this),
                            args,
                            metadata5.chain,
                            metadata5.bindings)
                    : mergeRefIntoBranch$$superforward1(branchName, expectedHash, merge));
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (NessieConflictException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Four-argument case: the array order here must match the indices its function object reads,
     * with the branch name first and the transplant last.
     */
    @Override
    public MergeResponse transplantCommitsIntoBranch(String branchName, String expectedHash,
            String fromRefName, Transplant transplant)
            throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[] { branchName, expectedHash, fromRefName, transplant };
            return (MergeResponse) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata6.method,
                            new RestTreeResource_Subclass$$function$$6(this),
                            args,
                            metadata6.chain,
                            metadata6.bindings)
                    : transplantCommitsIntoBranch$$superforward1(branchName, expectedHash, fromRefName,
                            transplant));
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (NessieConflictException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Uses metadata7, whose binding set b7 carries the "/api/tree/tree" template.
     */
    @Override
    public Reference createReference(String sourceRefName, Reference reference)
            throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[] { sourceRefName, reference };
            return (Reference) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata7.method,
                            new RestTreeResource_Subclass$$function$$7(this),
                            args,
                            metadata7.chain,
                            metadata7.bindings)
                    : createReference$$superforward1(sourceRefName, reference));
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (NessieConflictException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Wraps the single params object in a one-element array, which its function object reads at
     * index 0.
     */
    @Override
    public Reference getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
        try {
            Object[] args = new Object[] { params };
            return (Reference) (constructed
                    ? InvocationContexts.performAroundInvoke(
                            this,
                            metadata8.method,
                            new RestTreeResource_Subclass$$function$$8(this),
                            args,
                            metadata8.chain,
                            metadata8.bindings)
                    : getReferenceByName$$superforward1(params));
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Void methods use if/else instead of a ternary because there is no result to cast; the null
     * that the function object returns is dropped.
     */
    @Override
    public void assignReference(ReferenceType referenceType, String referenceName, String oldHash,
            Reference assignTo) throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[] { referenceType, referenceName, oldHash, assignTo };
            if (constructed) {
                InvocationContexts.performAroundInvoke(
                        this,
                        metadata9.method,
                        new RestTreeResource_Subclass$$function$$9(this),
                        args,
                        metadata9.chain,
                        metadata9.bindings);
            } else {
                assignReference$$superforward1(referenceType, referenceName, oldHash, assignTo);
            }
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (NessieConflictException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * Catches conflict before not-found, the opposite of the other overrides. Because those catch
     * the two in the other order, neither type can extend the other, so the order changes nothing.
     */
    @Override
    public void deleteReference(ReferenceType referenceType, String referenceName, String hash)
            throws NessieConflictException, NessieNotFoundException {
        try {
            Object[] args = new Object[] { referenceType, referenceName, hash };
            // constructed is checked on every call because the same instance handles calls both
            // during and after construction.
            if (constructed) {
                InvocationContexts.performAroundInvoke(
                        this,
                        metadata10.method,
                        new RestTreeResource_Subclass$$function$$10(this),
                        args,
                        metadata10.chain,
                        metadata10.bindings);
            } else {
                deleteReference$$superforward1(referenceType, referenceName, hash);
            }
        } catch (NessieConflictException e) {
            throw e;
        } catch (NessieNotFoundException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }
}
