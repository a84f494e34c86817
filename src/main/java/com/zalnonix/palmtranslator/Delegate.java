/*
 * Each instance joins the symbol table's linked list of delegates when it is built, and stores the
 * constant-pool indices of its name, its descriptor and any exception classes. The visit and emit
 * methods append JVM instruction bytes to code. Those that refer to constants first look them up
 * through a reusable key in the symbol table, and write a new constant-pool entry only on a miss.
 * visitJump and patchOffsets share state through Payload2. A jump to a target not yet placed
 * records a placeholder, and patchOffsets later marks the target resolved at the current code
 * length and fills in every placeholder.
 */
package com.zalnonix.palmtranslator;

import java.util.Objects;

// Writes the bytecode of one method and registers the constants it uses in the symbol table.
public class Delegate {
    public final SymbolTable symbolTable;

    public final int nameIndex;
    public final int descriptorIndex;
    public int successorCount;
    public ByteVector code = new ByteVector();
    /**
     * Constant-pool indices of the exception classes, in the order given; successorCount holds
     * their number.
     */
    public int[] successors;
    /**
     * Set only through setStackSizes; nothing here reads them.
     */
    public int stackInputSize;
    public int stackOutputSize;

    public Delegate next;

    public Delegate(SymbolTable symbolTable,
                    int access,
                    String name,
                    String descriptor,
                    final String[] exceptions) {
        // Update the linked list of delegates.
        if (symbolTable.firstDelegate == null) {
            // The first delegate becomes the head of the list. Later ones are linked after
            // lastDelegate, which must be set whenever firstDelegate is.
            symbolTable.firstDelegate = this;
        } else {
            symbolTable.lastDelegate.next = this;
        }
        symbolTable.lastDelegate = this;

        this.symbolTable = symbolTable;
        nameIndex = symbolTable.addConstantUtf8(name);
        descriptorIndex = symbolTable.addConstantUtf8(descriptor);

        // A null or empty exceptions array leaves successors null and successorCount at 0.
        if (exceptions != null && exceptions.length > 0) {
            successorCount = exceptions.length;
            successors = new int[successorCount];
            for (int i = 0; i < successorCount; ++i) {
                successors[i] = symbolTable.addConstantClass(exceptions[i]).index;
            }
        }
    }

    public void visitIincInsn(final int varIndex, final int increment) {
        // Only the short IINC form is written: varIndex and increment each take one byte.
        code.putByte(132 /* IINC */);
        code.putBytePair(varIndex, increment);
    }

    public void patchOffsets(Payload2 payload2) {
        final int delta = code.length;
        final var data = this.code.data;
        // Flag 2 marks the payload resolved, so later visitJump calls write the offset directly
        // instead of a placeholder.
        payload2.flags |= 2;
        payload2.offset = delta;
        // references holds pairs (opcode offset, placeholder offset), so the loop steps by 2 and
        // referenceCount counts ints, not jumps. Example: opcode at 10, placeholder at 11, target
        // at 40 gives 30, written big-endian as bytes 0 and 30 at 11 and 12.
        for (int i = 0; i < payload2.referenceCount; i += 2) {
            final var referencInd = payload2.references[i];
            final var replaceInd = payload2.references[i + 1];
            data[replaceInd] = (byte) ((delta - referencInd) >>> 8);
            data[replaceInd + 1] = (byte) (delta - referencInd);
        }
    }

    public void emitPair(final int i1, final int i2) {
        code.putBytePair(i1, i2);
    }

    public void emitOpcode(final int opcode) {
        code.putByte(opcode);
    }

    public void setStackSizes(int input, int output) {
        this.stackInputSize = input;
        this.stackOutputSize = output;
    }

    public void visitJump(final int opcode, final Payload2 payload2) {
        // For a resolved target, offset minus code.length, taken before the opcode is written, is
        // the backward distance. It is checked before any byte is added, so the code stays
        // unchanged when the exception is thrown.
        if ((payload2.flags & 2) != 0 && payload2.offset - code.length < Short.MIN_VALUE) {
            // The jump offset does not fit in a signed short.
            throw new UnsupportedOperationException();
        }
        // Add the instruction to the bytecode of the method.
        code.putByte(opcode);

        // Offset of the opcode itself, which JVM branch offsets are measured from.
        int parst1 = this.code.length - 1;

        if ((payload2.flags & 2) == 0) { // not resolved yet
            // Record the instruction offset and the offset of the 16-bit placeholder,
            // so the placeholder can be patched when the target is resolved.
            if (payload2.references == null) {
                // Room for three jumps at first; the array then grows by six ints at a time.
                payload2.references = new int[6];
            }
            if (payload2.referenceCount >= payload2.references.length) {
                int[] newSrcAndRefAndResolutionIndices = new int[payload2.references.length + 6];
                System.arraycopy(payload2.references, 0, newSrcAndRefAndResolutionIndices, 0, payload2.references.length);
                payload2.references = newSrcAndRefAndResolutionIndices;
            }
            payload2.references[payload2.referenceCount++] = parst1;
            // code.length now points just past the opcode, where the 16-bit placeholder goes.
            payload2.references[payload2.referenceCount++] = this.code.length;
            // short placeholder
            this.code.putShort(-1);
        } else {
            // Emit the relative offset to the already resolved target.
            this.code.putShort(payload2.offset - parst1);
        }
    }

    public void visitVarInsn(final int opcode, final int varIndex) {
        int n;
        // Indices 0 to 3 use the one-byte xLOAD_n and xSTORE_n forms, which RET does not have.
        // Each type has a block of four opcodes. Example: ALOAD (25) with index 2 gives 26 + (4 <<
        // 2) + 2 = 44, which is ALOAD_2, and ASTORE (58) with index 1 gives 59 + 16 + 1 = 76,
        // ASTORE_1.
        if (varIndex < 4 && opcode != 169 /* RET */) {
            if (opcode < 54 /* ISTORE */) {
                n = 26 + ((opcode - 21 /* ILOAD */) << 2) + varIndex;
            } else {
                n = 59 + ((opcode - 54 /* ISTORE */) << 2) + varIndex;
            }
            this.code.putByte(n);
        } else if (varIndex >= 256) {
            // Indices of 256 and above need the WIDE prefix followed by the opcode and a two-byte
            // index.
            this.code.putByte(196 /* WIDE */);
            this.code.putByteShort(opcode, varIndex);
        } else {
            this.code.putBytePair(opcode, varIndex);
        }
    }

    public void visitTypeInsn(final int opcode, final String type) {
        Symbol typeSymbol = symbolTable.addConstantClass(type);
        // The class constant's index is written as the instruction's two-byte operand.
        this.code.putByteShort(opcode, typeSymbol.index);
    }

    public void visitLdcInsn(final Object value){
        SymbolTable constantPoolWriter = symbolTable;
        Objects.requireNonNull(constantPoolWriter);
        Symbol symbol;
        if (value instanceof Integer) {
            int intValue = ((Integer) value).intValue();
            // integerKey is a scratch key that is reused for each lookup. Its hash is tag plus
            // value, masked to be non-negative.
            Symbol key = constantPoolWriter.integerKey;
            key.tag = 3; // CONSTANT_Integer
            key.info = intValue;
            key.hash = 0x7FFFFFFF & (3 + intValue);
            symbol = constantPoolWriter.findSymbol(key);
            if (symbol == null) {
                // On a miss, the tag byte and the four-byte value are appended, and the symbol
                // takes the next constantCount index.
                constantPoolWriter.constantPool.putByte(3);
                constantPoolWriter.constantPool.putInt(intValue);
                symbol = new Symbol(
                        constantPoolWriter.constantCount++,
                        constantPoolWriter.integerKey);
                constantPoolWriter.addSymbol(symbol);
            }
        } else if (value instanceof String) {
            String stringValue = (String) value;
            constantPoolWriter.stringKey.set(
                    8 /* CONSTANT_String */, stringValue, /* unused1 */ null, /* unused2 */ null);
            symbol = constantPoolWriter.findSymbol(constantPoolWriter.stringKey);
            if (symbol == null) {
                // addConstantUtf8 runs as an argument before putByteShort, so the UTF8 entry is in
                // the pool before the String entry that points to it.
                constantPoolWriter.constantPool.putByteShort(8, constantPoolWriter.addConstantUtf8(stringValue));
                symbol =
                        new Symbol(
                                constantPoolWriter.constantCount++,
                                constantPoolWriter.stringKey);
                constantPoolWriter.addSymbol(symbol);
            }
        } else if (value instanceof JvmType) {
            // A JvmType becomes a class constant named by the characters of buffer from offset for
            // length chars.
            JvmType jvmType = (JvmType) value;
            symbol =
                    constantPoolWriter.addConstantClass(
                            jvmType.sort == 10
                                    ? new String(jvmType.buffer, jvmType.offset, jvmType.length)
                                    : new String(jvmType.buffer, jvmType.offset, jvmType.length));
        } else {
            // Any value other than Integer, String or JvmType is rejected.
            throw new IllegalArgumentException(MismatchMessageBuilder.concatObject("value ", value));
        }
        int ldcIndex = symbol.index;
        // Example: index 300 is above one byte, so LDC_W with a two-byte index is used, while
        // index 12 gets plain LDC with a one-byte index.
        if (symbol.tag == 5 /* CONSTANT_Long */
                || symbol.tag == 6 /* CONSTANT_Double */) {
            code.putByteShort(20 /* LDC2_W */, ldcIndex);
        } else if (ldcIndex >= 256) {
            code.putByteShort(19 /* LDC_W */, ldcIndex);
        } else {
            code.putBytePair(18 /* LDC */, ldcIndex);
        }
    }

    public void visitMethodInsn(
            final int opcode, final String owner, final String name, final String descriptor) {
        final boolean isInterface = opcode == 185 /* INVOKEINTERFACE */;
        // CONSTANT_InterfaceMethodref or CONSTANT_Methodref
        final int tag = isInterface ? 11 : 10;
        SymbolTable constantPoolWriter = symbolTable;
        constantPoolWriter.memberRefKey.set(tag, owner, name, descriptor);
        Symbol methodNameAndType = constantPoolWriter.findSymbol(constantPoolWriter.memberRefKey);
        // On a miss, the owner class and the NameAndType are added first, because the reference
        // entry stores their indices.
        if (methodNameAndType == null) {
            int ownerIndex = constantPoolWriter.addConstantClass(owner).index;
            int nameTypeIndex = constantPoolWriter.addConstantNameAndType(name, descriptor).index;
            constantPoolWriter.constantPool.putByteShort(tag, ownerIndex);
            constantPoolWriter.constantPool.putShort(nameTypeIndex);
            methodNameAndType =
                    new Symbol(
                            constantPoolWriter.constantCount++,
                            constantPoolWriter.memberRefKey);
            constantPoolWriter.addSymbol(methodNameAndType);
        }

        // info caches the packed sizes: argument slots, counting the receiver, shifted left by 2,
        // OR the return size (0, 1 or 2). size starts at 1, so a computed value is never 0, and 0
        // means not yet computed.
        int argumentsAndReturnSizes = methodNameAndType.info;
        if (isInterface) {
            if (argumentsAndReturnSizes == 0) {
                // Not cached.
                int size = 1; // receiver this

                // Starts at 1 to skip the opening parenthesis. Example: (IJ)V gives 1, then 2 for
                // I, then 4 for J, then 4 << 2 | 0 = 16.
                for (int i = 1; ; ) {
                    char car = descriptor.charAt(i++);
                    if (car == ')') {
                        char car1 = descriptor.charAt(i);
                        size = size << 2 | (car1 == 'V' ? 0 : (car1 == 'D' || car1 == 'J' ? 2 : 1));
                        break;
                    } else if (car == 'L') {
                        while (descriptor.charAt(i++) != ';') ;
                        ++size;
                    } else if (car == '[') {
                        // an array takes one slot whatever its element type
                        while (descriptor.charAt(i) == '[') ++i;
                        if (descriptor.charAt(i++) == 'L') {
                            while (descriptor.charAt(i++) != ';') ;
                        }
                        ++size;
                    } else {
                        if (car == 'D' || car == 'J') {
                            ++size; // double size type
                        }
                        ++size;
                    }
                }
                argumentsAndReturnSizes = methodNameAndType.info = size;
            }
            code.putByteShort(185 /* INVOKEINTERFACE */, methodNameAndType.index);
            // The count operand is 16 >> 2 = 4 in the example, receiver included, followed by the
            // required zero byte.
            code.putBytePair(argumentsAndReturnSizes >> 2, 0); // args counts
        } else {
            // Non-interface calls write only the opcode and the index, and leave info uncomputed.
            code.putByteShort(opcode, methodNameAndType.index);
        }
    }

    public void visitFieldInsn(
            final int opcode, final String owner, final String name, final String descriptor) {
        SymbolTable constantPoolWriter = symbolTable;
        constantPoolWriter.memberRefKey.set(
                9 /* CONSTANT_Fieldref */, owner, name, descriptor);
        // Same lookup as visitMethodInsn with the Fieldref tag, but without any size computation.
        Symbol fieldNameAndType = constantPoolWriter.findSymbol(constantPoolWriter.memberRefKey);
        if (fieldNameAndType == null) {
            int ownerIndex = constantPoolWriter.addConstantClass(owner).index;
            int nameTypeIndex = constantPoolWriter.addConstantNameAndType(name, descriptor).index;
            constantPoolWriter.constantPool.putByteShort(9, ownerIndex);
            constantPoolWriter.constantPool.putShort(nameTypeIndex);
            fieldNameAndType =
                    new Symbol(constantPoolWriter.constantCount++, constantPoolWriter.memberRefKey);
            constantPoolWriter.addSymbol(fieldNameAndType);
        }
        code.putByteShort(opcode, fieldNameAndType.index);
    }
}
