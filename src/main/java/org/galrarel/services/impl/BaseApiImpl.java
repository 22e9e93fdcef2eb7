/*
 * Holds the version store and server settings that every service subclass shares, and converts
 * between the API model and the store's own forms: content keys to store keys and back, contents
 * and commit metadata to JSON strings and back, and a named reference plus a hash to a Branch or
 * Tag. namedRefWithHash is the common step services use to turn an optional reference name and
 * hash into the hash they read at. JSON failures surface as unchecked IllegalStateException, so
 * the converters also work inside stream lambdas.
 */
package org.galrarel.services.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import javax.annotation.Nullable;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/**
 * What the services share: the store, the settings, and the translation between the API's model
 * and the store's keys, values (content as JSON) and commit metadata (as JSON).
 */
abstract class BaseApiImpl {

  /**
   * One mapper serves all callers; the Java time module lets it write and read the Instant commit
   * times that commit metadata carries.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());

  protected final ServerConfig config;
  protected final VersionStore store;

  protected BaseApiImpl(ServerConfig config, VersionStore store) {
    this.config = config;
    this.store = store;
  }

  /** The named reference, at the given hash on it or at its head; the default branch when no name is given. */
  protected WithHash<NamedRef> namedRefWithHash(@Nullable String refName, @Nullable String hashOnRef)
      throws NessieNotFoundException {
    WithHash<NamedRef> ref = store.toRef(refName == null ? config.getDefaultBranch() : refName);
    if (hashOnRef == null) {
      return ref;
    }
    // The given hash is accepted only when it is the store's no-ancestor hash or appears in the
    // reference's commit list; for example a hash from another branch that never reached this one
    // fails with NessieNotFoundException.
    Hash hash = Hash.of(hashOnRef);
    if (!hash.equals(store.noAncestorHash())
        && store.getCommits(ref.getValue()).stream().noneMatch(commit -> commit.getHash().equals(hash))) {
      throw new NessieNotFoundException(
          String.format("Hash %s not found on reference '%s'", hashOnRef, ref.getValue().getName()));
    }
    // The result keeps the looked-up reference but replaces its head with the checked hash.
    return WithHash.of(hash, ref.getValue());
  }

  protected static Reference toReference(NamedRef ref, Hash hash) {
    return ref instanceof BranchName ? Branch.of(ref.getName(), hash.asString()) : Tag.of(ref.getName(), hash.asString());
  }

  protected static Key toKey(ContentKey key) {
    return Key.of(key.getElements());
  }

  protected static ContentKey toContentKey(Key key) {
    return ContentKey.of(key.getElements());
  }

  protected static String writeContent(Content content) {
    return write(content);
  }

  protected static Content readContent(String value) {
    return read(value, Content.class);
  }

  /** The type name of a stored content. */
  protected static String contentType(String value) {
    try {
      // Reads only the type field of the stored JSON, without building a Content.
      return MAPPER.readTree(value).get("type").asText();
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }

  protected static String writeCommitMeta(CommitMeta meta) {
    return write(meta);
  }

  protected static CommitMeta readCommitMeta(WithHash<String> commit) {
    // Stored metadata is written without a hash, since the commit's hash exists only after the
    // write; the hash is filled in from the commit it was read with.
    return ImmutableCommitMeta.copyOf(read(commit.getValue(), CommitMeta.class)).withHash(commit.getHash().asString());
  }

  private static String write(Object value) {
    try {
      return MAPPER.writeValueAsString(value);
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }

  private static <T> T read(String value, Class<T> type) {
    try {
      return MAPPER.readValue(value, type);
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }
}
