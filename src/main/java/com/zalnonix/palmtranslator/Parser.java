package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Abstract interface for parsing Protocol Messages.
 *
 * @param <MessageType> The type of message being parsed.
 * @see InvalidProtocolBufferException
 */
public interface Parser<MessageType> {
  /**
   * Reads one message from input, resolving extensions through the registry; malformed input
   * throws InvalidProtocolBufferException.
   */
  MessageType parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException;
}
