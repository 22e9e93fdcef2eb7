/*
 * Runs thirteen endpoints of RestV2TreeResource through interceptor chains before their superclass
 * code. The constructor obtains two interceptor instances, builds three chains and eleven binding
 * sets under string keys, and initMetadata turns them into one InterceptedMethodMetadata per
 * endpoint. Each override packs its arguments, creates the numbered function object that calls
 * back into the matching $$superforward1 method, and hands both with the metadata to
 * InvocationContexts.performAroundInvoke. While the constructor is still running, the overrides
 * skip the chain and call the superforward method directly, which invokes super and rethrows
 * whatever it throws unchanged.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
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
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;

import org.galrarel.api.v2.params.CommitLogParams;
import org.galrarel.api.v2.params.DiffParams;
import org.galrarel.api.v2.params.EntriesParams;
import org.galrarel.api.v2.params.GetReferenceParams;
import org.galrarel.api.v2.params.Merge;
import org.galrarel.api.v2.params.Transplant;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitResponse;
import org.galrarel.model.ContentKey;
import org.galrarel.model.ContentResponse;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeResponse;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.SingleReferenceResponse;
import org.galrarel.services.spi.ConfigService;
import org.galrarel.services.spi.ContentService;
import org.galrarel.services.spi.DiffService;
import org.galrarel.services.spi.TreeService;

/**
 * Each override and its superforward method share one shape; they differ only in argument list,
 * return type, declared exceptions, metadata field and function class.
 */
public class RestV2TreeResource_Subclass extends RestV2TreeResource implements Subclass {

  /**
   * Final but still false until the last constructor line, so any override the superclass
   * constructor calls sees false and goes straight to the superclass.
   */
  private final boolean constructed;
  /**
   * methodMetadata1 to methodMetadata13 follow the order of the overrides below and are filled
   * once by initMetadata; each holds the reflected method, interceptor chain and bindings for one
   * endpoint.
   */
  private InterceptedMethodMetadata methodMetadata1;
  private InterceptedMethodMetadata methodMetadata2;
  private InterceptedMethodMetadata methodMetadata3;
  private InterceptedMethodMetadata methodMetadata4;
  private InterceptedMethodMetadata methodMetadata5;
  private InterceptedMethodMetadata methodMetadata6;
  private InterceptedMethodMetadata methodMetadata7;
  private InterceptedMethodMetadata methodMetadata8;
  private InterceptedMethodMetadata methodMetadata9;
  private InterceptedMethodMetadata methodMetadata10;
  private InterceptedMethodMetadata methodMetadata11;
  private InterceptedMethodMetadata methodMetadata12;
  private InterceptedMethodMetadata methodMetadata13;

  /**
   * Takes the four services the superclass needs, the bean's creational context and the two
   * interceptor beans whose instances make up every chain.
   */
  public RestV2TreeResource_Subclass(
      ConfigService config,
      TreeService tree,
      ContentService contents,
      DiffService diff,
      CreationalContext creationalContext,
      InjectableInterceptor interceptor1,
      InjectableInterceptor interceptor2) {
    // Java requires the super call first, so it runs before constructed is true and before any
    // metadata exists.
    super(config, tree, contents, diff);
    // Each interceptor instance is obtained in its own child of the bean's creational context,
    // interceptor1 first, then interceptor2.
    CreationalContextImpl<?> ctx = CreationalContextImpl.child(creationalContext);
    Object interceptorInstance1 = interceptor1.get(ctx);
    ctx = CreationalContextImpl.child(creationalContext);
    Object interceptorInstance2 = interceptor2.get(ctx);
    Map<String, List<InterceptorInvocation>> interceptorChainKeys = new HashMap();
    Map<String, Set<Annotation>> bindingsKeys = new HashMap();
    // Chain i1 lists interceptor2 before interceptor1, and this list order is the order they run
    // in; eleven of the thirteen methods use it.
    List<InterceptorInvocation> interceptorChain = new ArrayList();
    InterceptorInvocation invocation =
        InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2);
    // This one list object, with these two invocation entries, is shared by every metadata field
    // built from i1.
    interceptorChain.add(invocation);
    invocation = InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1);
    interceptorChain.add(invocation);
    interceptorChainKeys.put("i1", interceptorChain);
    // Each binding set pairs an endpoint's path template with the JaxrsEndPointValidated literal;
    // element order inside Sets.of differs between entries but does not matter for a set.
    Set<Annotation> bindings = Sets.of(new Annotation[]{new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{branch}/history/commit"), JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE});
    bindingsKeys.put("b1", bindings);
    bindings = Sets.of(new Annotation[]{new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/contents/{key}"), JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE});
    bindingsKeys.put("b2", bindings);
    bindings = Sets.of(new Annotation[]{JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE, new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{from-ref:([^/]+|[^@]+(@|%40)[^@/]*)}/diff/{to-ref:([^/]+|[^@]+(@|%40)[^@/]*)}")});
    bindingsKeys.put("b3", bindings);
    bindings = Sets.of(new Annotation[]{JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE, new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/entries")});
    bindingsKeys.put("b4", bindings);
    // the contents path template is shared by getMultipleContents and getSeveralContents
    QuarkusRestPathTemplate_ArcAnnotationLiteral contentsPathTemplate = new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/contents");
    bindings = Sets.of(new Annotation[]{contentsPathTemplate, JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE});
    bindingsKeys.put("b5", bindings);
    // Chain i2 holds interceptor2 alone and b6 holds only the contents path template, without the
    // validation literal; both serve getSeveralContents only.
    interceptorChain =
        Collections.singletonList(
            InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
    interceptorChainKeys.put("i2", interceptorChain);
    bindings = Collections.singleton(contentsPathTemplate);
    bindingsKeys.put("b6", bindings);
    // Unlike the other templates, this one leaves the second segment as a bare {ref} with no
    // pattern.
    bindings = Sets.of(new Annotation[]{new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{ref}/history"), JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE});
    bindingsKeys.put("b7", bindings);
    bindings = Sets.of(new Annotation[]{new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{branch}/history/merge"), JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE});
    bindingsKeys.put("b8", bindings);
    bindings = Sets.of(new Annotation[]{JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE, new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{branch}/history/transplant")});
    bindingsKeys.put("b9", bindings);
    bindings = Sets.of(new Annotation[]{new QuarkusRestPathTemplate_ArcAnnotationLiteral("/api/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}/{ref:([^/]+|[^@]+(@|%40)[^@/]*)}"), JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE});
    bindingsKeys.put("b10", bindings);
    // Chain i3 holds interceptor1 alone; with b11, which holds only the validation literal and no
    // path template, it is used by createReference.
    interceptorChain =
        Collections.singletonList(
            InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
    interceptorChainKeys.put("i3", interceptorChain);
    bindings = Collections.singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
    bindingsKeys.put("b11", bindings);
    // constructed is set only after every metadata field is filled, so the intercepted branch of
    // an override never reads an unset field.
    this.initMetadata(interceptorChainKeys, bindingsKeys);
    this.constructed = true;
  }

  /**
   * Called by function$$1 at the end of the chain, or directly before construction ends; super
   * bypasses the override here, so the interceptors do not run again.
   */
  public CommitResponse commitMultipleOperations$$superforward1(String branch, Operations operations) {
    // Catching Throwable and passing it to rethrow lets this method throw the superclass's checked
    // exceptions unchanged without declaring them.
    try {
      return super.commitMultipleOperations(branch, operations);
    } catch (Throwable e) {
      // rethrow never returns; the throw keyword only lets this block end without a return value.
      throw rethrow(e);
    }
  }

  /**
   * Bridge for getContent, reached through function$$2 or the unconstructed path.
   */
  public ContentResponse getContent$$superforward1(ContentKey key, String ref) {
    try {
      return super.getContent(key, ref);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for getDiff with its single params argument, reached through function$$3 or directly.
   */
  public DiffResponse getDiff$$superforward1(DiffParams params) {
    try {
      return super.getDiff(params);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for getEntries; the parameter is named ref here and refName in the override, but it is
   * the same first argument.
   */
  public EntriesResponse getEntries$$superforward1(String ref, EntriesParams params) {
    try {
      return super.getEntries(ref, params);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for getMultipleContents, reached through function$$5; it shares chain i1 with most
   * endpoints.
   */
  public GetMultipleContentsResponse getMultipleContents$$superforward1(
      String ref, GetMultipleContentsRequest request) {
    try {
      return super.getMultipleContents(ref, request);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for getSeveralContents; function$$6 passes a raw List, so the ContentKey element type
   * is not checked on the way in.
   */
  public GetMultipleContentsResponse getSeveralContents$$superforward1(
      String ref, List<ContentKey> requestedKeys) {
    try {
      return super.getSeveralContents(ref, requestedKeys);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for getCommitLog; function$$7 supplies namedRef as parameters[0] and the
   * CommitLogParams as parameters[1].
   */
  public LogResponse getCommitLog$$superforward1(String namedRef, CommitLogParams params) {
    try {
      return super.getCommitLog(namedRef, params);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for mergeRefIntoBranch, reached through function$$8; declared exceptions from super,
   * such as NessieConflictException, pass through rethrow unchanged.
   */
  public MergeResponse mergeRefIntoBranch$$superforward1(String branch, Merge merge) {
    try {
      return super.mergeRefIntoBranch(branch, merge);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for transplantCommitsIntoBranch, reached through function$$9; like the merge bridge it
   * returns a MergeResponse.
   */
  public MergeResponse transplantCommitsIntoBranch$$superforward1(String branch, Transplant transplant) {
    try {
      return super.transplantCommitsIntoBranch(branch, transplant);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for assignReference; argument order is type, name, target reference, as function$$10
   * reads them.
   */
  public SingleReferenceResponse assignReference$$superforward1(
      Reference.ReferenceType referenceType, String referenceName, Reference assignTo) {
    try {
      return super.assignReference(referenceType, referenceName, assignTo);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for createReference; here the name precedes the type, matching function$$11's indices.
   */
  public SingleReferenceResponse createReference$$superforward1(
      String refName, Reference.ReferenceType referenceType, Reference reference) {
    try {
      return super.createReference(refName, referenceType, reference);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for deleteReference, reached through function$$12 with two arguments.
   */
  public SingleReferenceResponse deleteReference$$superforward1(
      Reference.ReferenceType referenceType, String referenceName) {
    try {
      return super.deleteReference(referenceType, referenceName);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Bridge for getReferenceByName, reached through function$$13.
   */
  public SingleReferenceResponse getReferenceByName$$superforward1(GetReferenceParams params) {
    try {
      return super.getReferenceByName(params);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Turns the constructor's keyed chains and binding sets into the thirteen metadata fields; the
   * string keys must match those the constructor put, since a missing key makes HashMap.get return
   * null.
   */
  private void initMetadata(
      Map<String, List<InterceptorInvocation>> interceptorChainKeys,
      Map<String, Set<Annotation>> bindingsKeys) {
    // interceptorChain is reassigned only when the chain changes, so each metadata takes whatever
    // chain was last loaded: i1 for methods 1 to 5, 7 to 10, 12 and 13.
    List<InterceptorInvocation> interceptorChain = interceptorChainKeys.get("i1");
    // findMethod looks up the superclass method by name and exact parameter types, so these lists
    // must track RestV2TreeResource's signatures.
    Method method =
        Reflections.findMethod(
            RestV2TreeResource.class, "commitMultipleOperations", String.class, Operations.class);
    Set<Annotation> bindings = bindingsKeys.get("b1");
    // Each metadata bundles the chain, the reflected superclass method and the binding set that an
    // override later passes to performAroundInvoke.
    this.methodMetadata1 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method =
        Reflections.findMethod(
            RestV2TreeResource.class, "getContent", ContentKey.class, String.class);
    bindings = bindingsKeys.get("b2");
    this.methodMetadata2 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method = Reflections.findMethod(RestV2TreeResource.class, "getDiff", DiffParams.class);
    bindings = bindingsKeys.get("b3");
    this.methodMetadata3 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method =
        Reflections.findMethod(
            RestV2TreeResource.class, "getEntries", String.class, EntriesParams.class);
    bindings = bindingsKeys.get("b4");
    this.methodMetadata4 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method =
        Reflections.findMethod(
            RestV2TreeResource.class,
            "getMultipleContents",
            String.class,
            GetMultipleContentsRequest.class);
    bindings = bindingsKeys.get("b5");
    this.methodMetadata5 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    // getSeveralContents alone takes chain i2.
    interceptorChain = interceptorChainKeys.get("i2");
    // List.class is the erased type of the List<ContentKey> parameter.
    method =
        Reflections.findMethod(
            RestV2TreeResource.class, "getSeveralContents", String.class, List.class);
    bindings = bindingsKeys.get("b6");
    this.methodMetadata6 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    // Back to chain i1 for getCommitLog through assignReference.
    interceptorChain = interceptorChainKeys.get("i1");
    method =
        Reflections.findMethod(
            RestV2TreeResource.class, "getCommitLog", String.class, CommitLogParams.class);
    bindings = bindingsKeys.get("b7");
    this.methodMetadata7 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method =
        Reflections.findMethod(
            RestV2TreeResource.class, "mergeRefIntoBranch", String.class, Merge.class);
    bindings = bindingsKeys.get("b8");
    this.methodMetadata8 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method =
        Reflections.findMethod(
            RestV2TreeResource.class,
            "transplantCommitsIntoBranch",
            String.class,
            Transplant.class);
    bindings = bindingsKeys.get("b9");
    this.methodMetadata9 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method =
        Reflections.findMethod(
            RestV2TreeResource.class,
            "assignReference",
            Reference.ReferenceType.class,
            String.class,
            Reference.class);
    bindings = bindingsKeys.get("b10");
    this.methodMetadata10 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    // createReference alone takes chain i3.
    interceptorChain = interceptorChainKeys.get("i3");
    method =
        Reflections.findMethod(
            RestV2TreeResource.class,
            "createReference",
            String.class,
            Reference.ReferenceType.class,
            Reference.class);
    // Kept in its own variable so bindings still holds b10 for the last two entries.
    Set<Annotation> createBindings = bindingsKeys.get("b11");
    this.methodMetadata11 =
        new InterceptedMethodMetadata(
            interceptorChain, method, createBindings);
    // deleteReference and getReferenceByName share the chain and bindings of assignReference
    interceptorChain = interceptorChainKeys.get("i1");
    method =
        Reflections.findMethod(
            RestV2TreeResource.class, "deleteReference", Reference.ReferenceType.class, String.class);
    this.methodMetadata12 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
    method =
        Reflections.findMethod(
            RestV2TreeResource.class, "getReferenceByName", GetReferenceParams.class);
    this.methodMetadata13 =
        new InterceptedMethodMetadata(
            interceptorChain, method, bindings);
  }

  /**
   * Trace of a call once constructed: args {branch, operations} and a new function$$1 go to
   * performAroundInvoke with methodMetadata1's method, chain i1 and bindings b1; after the
   * interceptors, function$$1 calls commitMultipleOperations$$superforward1 and its result comes
   * back as the response.
   */
  @Override
  public CommitResponse commitMultipleOperations(String branch, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    try {
      // Element order must match the indices the function object reads from getParameters.
      Object[] args = new Object[]{branch, operations};
      // False only while the constructor is still running.
      if (this.constructed) {
        // A new function object per call, bound to this instance.
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$1(this);
        try {
          // The chain's result is cast to CommitResponse; an interceptor returning another type
          // makes this throw ClassCastException, which passes out as a RuntimeException.
          return (CommitResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata1.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata1.chain,
                  this.methodMetadata1.bindings);
        } catch (NessieNotFoundException
            | NessieConflictException
            | RuntimeException e) {
          // The declared checked exceptions and unchecked ones leave as they are.
          throw e;
        } catch (Exception e) {
          // Any other checked exception, which the throws clause does not allow, is wrapped with
          // this message.
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        // Before construction ends the interceptors are skipped entirely.
        return this.commitMultipleOperations$$superforward1(branch, operations);
      }
    } catch (Throwable e) {
      // The outer catch sees everything, including Errors and the wrapper above, and rethrow
      // passes it out unchanged.
      throw rethrow(e);
    }
  }

  /**
   * Intercepted with chain i1 and bindings b2 through methodMetadata2 and function$$2.
   */
  @Override
  public ContentResponse getContent(ContentKey key, String ref) throws NessieNotFoundException {
    try {
      Object[] args = new Object[]{key, ref};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$2(this);
        try {
          return (ContentResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata2.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata2.chain,
                  this.methodMetadata2.bindings);
        } catch (NessieNotFoundException | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          // As a checked exception outside getContent's throws clause, a NessieConflictException
          // from the chain lands here and is wrapped.
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.getContent$$superforward1(key, ref);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Intercepted with chain i1 and bindings b3, whose template carries from-ref and to-ref
   * segments.
   */
  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    try {
      // Same pattern as commitMultipleOperations, using methodMetadata3.
      Object[] args = new Object[]{params};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$3(this);
        try {
          // The cast to DiffResponse is the only check on the chain's result.
          return (DiffResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata3.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata3.chain,
                  this.methodMetadata3.bindings);
        } catch (NessieNotFoundException | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.getDiff$$superforward1(params);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Intercepted with chain i1 and bindings b4 through methodMetadata4 and function$$4; the refName
   * argument becomes args[0].
   */
  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params)
      throws NessieNotFoundException {
    try {
      Object[] args = new Object[]{refName, params};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$4(this);
        try {
          return (EntriesResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata4.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata4.chain,
                  this.methodMetadata4.bindings);
        } catch (NessieNotFoundException | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        // Before construction ends, getEntries goes straight to its bridge; no interceptor sees
        // refName or params.
        return this.getEntries$$superforward1(refName, params);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Shares chain i1 with most endpoints; its bindings b5 add the validation literal to the
   * contents path template.
   */
  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, GetMultipleContentsRequest request) throws NessieNotFoundException {
    try {
      Object[] args = new Object[]{ref, request};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$5(this);
        try {
          return (GetMultipleContentsResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata5.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata5.chain,
                  this.methodMetadata5.bindings);
        } catch (NessieNotFoundException | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.getMultipleContents$$superforward1(ref, request);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The one endpoint run through chain i2, interceptor2 alone, with bindings b6 that carry the
   * contents path template but no validation literal; requestedKeys is a raw List here.
   */
  @Override
  public GetMultipleContentsResponse getSeveralContents(String ref, List requestedKeys) throws NessieNotFoundException {
    try {
      Object[] args = new Object[]{ref, requestedKeys};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$6(this);
        try {
          return (GetMultipleContentsResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata6.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata6.chain,
                  this.methodMetadata6.bindings);
        } catch (NessieNotFoundException | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        // The raw list reaches the bridge without any element check as well.
        return this.getSeveralContents$$superforward1(ref, requestedKeys);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Intercepted with chain i1 and bindings b7, the history template; namedRef goes in args[0], as
   * function$$7 expects.
   */
  @Override
  public LogResponse getCommitLog(String namedRef, CommitLogParams params)
      throws NessieNotFoundException {
    try {
      Object[] args = new Object[]{namedRef, params};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$7(this);
        try {
          return (LogResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata7.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata7.chain,
                  this.methodMetadata7.bindings);
        } catch (NessieNotFoundException | RuntimeException e) {
          // NessieNotFoundException is the only checked exception allowed out of getCommitLog
          // unwrapped.
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.getCommitLog$$superforward1(namedRef, params);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Intercepted with chain i1 and bindings b8; both NessieNotFoundException and
   * NessieConflictException are declared, so either passes through the first catch unwrapped.
   */
  @Override
  public MergeResponse mergeRefIntoBranch(String branch, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    try {
      Object[] args = new Object[]{branch, merge};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$8(this);
        try {
          return (MergeResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata8.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata8.chain,
                  this.methodMetadata8.bindings);
        } catch (NessieNotFoundException
            | NessieConflictException
            | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        // Unintercepted path used while the superclass constructor is running.
        return this.mergeRefIntoBranch$$superforward1(branch, merge);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Same flow as mergeRefIntoBranch but with methodMetadata9, bindings b9 and function$$9.
   */
  @Override
  public MergeResponse transplantCommitsIntoBranch(String branch, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    try {
      Object[] args = new Object[]{branch, transplant};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$9(this);
        try {
          return (MergeResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata9.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata9.chain,
                  this.methodMetadata9.bindings);
        } catch (NessieNotFoundException
            | NessieConflictException
            | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.transplantCommitsIntoBranch$$superforward1(branch, transplant);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Intercepted with chain i1 and bindings b10; the order of args, type then name then target, is
   * what function$$10 casts by index.
   */
  @Override
  public SingleReferenceResponse assignReference(
      Reference.ReferenceType referenceType, String referenceName, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    try {
      Object[] args = new Object[]{referenceType, referenceName, assignTo};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$10(this);
        try {
          return (SingleReferenceResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata10.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata10.chain,
                  this.methodMetadata10.bindings);
        } catch (NessieNotFoundException
            | NessieConflictException
            | RuntimeException e) {
          // Declared checked exceptions and runtime exceptions, including any ClassCastException
          // from the cast above, leave unchanged.
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.assignReference$$superforward1(referenceType, referenceName, assignTo);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The one endpoint run through chain i3, interceptor1 alone, with bindings b11 that hold only
   * the validation literal; args start with the name, not the type.
   */
  @Override
  public SingleReferenceResponse createReference(
      String refName, Reference.ReferenceType referenceType, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    try {
      Object[] args = new Object[]{refName, referenceType, reference};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$11(this);
        try {
          return (SingleReferenceResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata11.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata11.chain,
                  this.methodMetadata11.bindings);
        } catch (NessieNotFoundException
            | NessieConflictException
            | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        // Before construction ends createReference reaches the superclass directly, skipping
        // interceptor1 as well.
        return this.createReference$$superforward1(refName, referenceType, reference);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Uses methodMetadata12; the order of the two checked exceptions in its multi-catch has no
   * effect, and both leave unwrapped.
   */
  @Override
  public SingleReferenceResponse deleteReference(Reference.ReferenceType referenceType, String referenceName)
      throws NessieConflictException, NessieNotFoundException {
    try {
      Object[] args = new Object[]{referenceType, referenceName};
      if (this.constructed) {
        // function$$12 reads referenceType at index 0 and referenceName at index 1, matching args.
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$12(this);
        try {
          return (SingleReferenceResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata12.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata12.chain,
                  this.methodMetadata12.bindings);
        } catch (NessieConflictException
            | NessieNotFoundException
            | RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.deleteReference$$superforward1(referenceType, referenceName);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Uses methodMetadata13; only NessieNotFoundException is declared, so other checked exceptions
   * from the chain are wrapped.
   */
  @Override
  public SingleReferenceResponse getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
    try {
      Object[] args = new Object[]{params};
      if (this.constructed) {
        Function<InvocationContext, Object> aroundInvokeInvocation =
            new RestV2TreeResource_Subclass$$function$$13(this);
        try {
          return (SingleReferenceResponse)
              InvocationContexts.performAroundInvoke(
                  this,
                  this.methodMetadata13.method,
                  aroundInvokeInvocation,
                  args,
                  this.methodMetadata13.chain,
                  this.methodMetadata13.bindings);
        } catch (NessieNotFoundException | RuntimeException e) {
          // getReferenceByName lets only NessieNotFoundException and runtime exceptions through
          // unwrapped.
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return this.getReferenceByName$$superforward1(params);
      }
    } catch (Throwable e) {
      // Rethrows the wrapper and pass-through exceptions alike, without further wrapping.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable unchanged without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // T is inferred at each call site and the cast is unchecked, so the throwable is thrown as is;
    // the RuntimeException return type lets callers write throw rethrow(e), though no value is
    // ever returned.
    throw (T) throwable;
  }
}
