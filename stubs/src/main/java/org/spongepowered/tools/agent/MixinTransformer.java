// Stand-in for the Mixin runtime (stubs/): applies mixins to their target classes as these load.
package org.spongepowered.tools.agent;

import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

final class MixinTransformer implements ClassFileTransformer, Opcodes {
    private static final String SHADOW = "Lorg/spongepowered/asm/mixin/Shadow;";
    private static final String UNIQUE = "Lorg/spongepowered/asm/mixin/Unique;";
    private static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
    private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    private final Map<String, List<MixinAgent.MixinInfo>> byTarget;

    MixinTransformer(Map<String, List<MixinAgent.MixinInfo>> byTarget) {
        this.byTarget = byTarget;
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain,
            byte[] bytes) {
        List<MixinAgent.MixinInfo> mixins = className == null || redefined != null ? null : byTarget.get(className);
        if (mixins == null) {
            return null;
        }
        try {
            ClassNode target = new ClassNode();
            new ClassReader(bytes).accept(target, 0);
            for (MixinAgent.MixinInfo mixin : mixins) {
                apply(target, mixin);
            }
            // Existing frames are kept and inserted code is straight-line, so no frames are computed
            // (computing them would load classes in the middle of this one's loading).
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            target.accept(writer);
            return writer.toByteArray();
        } catch (Throwable t) {
            new IllegalStateException("Mixin apply failed for " + className, t).printStackTrace();
            return null;
        }
    }

    private static void apply(ClassNode target, MixinAgent.MixinInfo info) {
        ClassNode mixin = new ClassNode();
        if ((new ClassReader(info.bytes()).getAccess() & ACC_INTERFACE) != 0) {
            new ClassReader(info.bytes()).accept(mixin, 0);
            addInterface(target, mixin.name);
            for (MethodNode method : mixin.methods) {
                // Only @Accessor methods get a body here, so any other method of an interface
                // mixin, such as one Mixin would generate from @Invoker, stays unimplemented in
                // the target.
                AnnotationNode accessor = annotation(method.visibleAnnotations, method.invisibleAnnotations, ACCESSOR);
                if (accessor != null) {
                    addMethod(target, accessor(target, method, accessor, info.refmap()), true);
                }
            }
            return;
        }
        // Renaming the mixin to the target points owners, `this` and frame types at the target.
        new ClassReader(info.bytes()).accept(new ClassRemapper(mixin, new SimpleRemapper(info.name(), target.name)), 0);
        mixin.interfaces.forEach(itf -> addInterface(target, itf));
        for (FieldNode field : mixin.fields) {
            if (annotation(field.visibleAnnotations, field.invisibleAnnotations, SHADOW) == null) {
                if (target.fields.stream().anyMatch(f -> f.name.equals(field.name))) {
                    throw new IllegalStateException("Mixin field " + field.name + " already exists in " + target.name);
                }
                target.fields.add(field);
            }
        }
        for (MethodNode method : mixin.methods) {
            if (method.name.equals("<clinit>")) {
                appendStaticInit(target, method);
            } else if (!method.name.equals("<init>")
                    && annotation(method.visibleAnnotations, method.invisibleAnnotations, SHADOW) == null) {
                addMethod(target, method,
                        annotation(method.visibleAnnotations, method.invisibleAnnotations, UNIQUE) != null);
            }
        }
        for (MethodNode method : mixin.methods) {
            AnnotationNode inject = annotation(method.visibleAnnotations, method.invisibleAnnotations, INJECT);
            if (inject != null) {
                inject(target, method, inject, info.refmap());
            }
        }
    }

    private static void addInterface(ClassNode target, String itf) {
        if (!target.interfaces.contains(itf)) {
            target.interfaces.add(itf);
        }
    }

    /** Adds a method; a method of the same signature is overwritten unless the new one is unique. */
    private static void addMethod(ClassNode target, MethodNode method, boolean unique) {
        MethodNode existing = find(target, method.name, method.desc);
        // Any clash of a @Unique method throws here, whereas Mixin renames a private @Unique
        // method that clashes and only rejects a public one.
        if (existing != null && unique) {
            throw new IllegalStateException("Unique method " + method.name + method.desc + " already exists in "
                    + target.name);
        }
        target.methods.remove(existing);
        target.methods.add(method);
    }

    /** An @Accessor: the field from the annotation or the method name (getX/isX/setX), through the refmap. */
    private static MethodNode accessor(ClassNode target, MethodNode method, AnnotationNode accessor,
            Map<String, String> refmap) {
        String field = (String) value(accessor, "value");
        if (field == null || field.isEmpty()) {
            String bare = method.name.replaceFirst("^(get|set|is)", "");
            field = Character.toLowerCase(bare.charAt(0)) + bare.substring(1);
        }
        String mapped = refmap.getOrDefault(field, field);
        String name = mapped.contains(":") ? mapped.substring(0, mapped.indexOf(':')) : mapped;
        FieldNode node = target.fields.stream().filter(f -> f.name.equals(name)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No field " + mapped + " in " + target.name));
        boolean isStatic = (node.access & ACC_STATIC) != 0;
        boolean setter = Type.getReturnType(method.desc) == Type.VOID_TYPE;
        MethodNode generated = new MethodNode(ACC_PUBLIC, method.name, method.desc, null, null);
        InsnList code = generated.instructions;
        if (!isStatic) {
            code.add(new VarInsnNode(ALOAD, 0));
        }
        Type type = Type.getType(node.desc);
        if (setter) {
            code.add(new VarInsnNode(type.getOpcode(ILOAD), 1));
            code.add(new FieldInsnNode(isStatic ? PUTSTATIC : PUTFIELD, target.name, node.name, node.desc));
            code.add(new InsnNode(RETURN));
        } else {
            code.add(new FieldInsnNode(isStatic ? GETSTATIC : GETFIELD, target.name, node.name, node.desc));
            code.add(new InsnNode(type.getOpcode(IRETURN)));
        }
        return generated;
    }

    /** Runs the mixin's static initialiser at the end of the target's (which is created if missing). */
    private static void appendStaticInit(ClassNode target, MethodNode init) {
        MethodNode existing = find(target, "<clinit>", "()V");
        if (existing == null) {
            target.methods.add(init);
            return;
        }
        for (AbstractInsnNode insn : existing.instructions.toArray()) {
            if (insn.getOpcode() == RETURN) {
                existing.instructions.insertBefore(insn, copyStraightLine(init));
            }
        }
    }

    /** A copy of a straight-line static initialiser, without its final RETURN. */
    private static InsnList copyStraightLine(MethodNode init) {
        Map<LabelNode, LabelNode> labels = new HashMap<>();
        for (AbstractInsnNode insn : init.instructions) {
            if (insn instanceof JumpInsnNode || insn instanceof FrameNode || insn instanceof TableSwitchInsnNode
                    || insn instanceof LookupSwitchInsnNode || !init.tryCatchBlocks.isEmpty()) {
                throw new UnsupportedOperationException("Only straight-line mixin static initialisers are supported");
            } else if (insn instanceof LabelNode label) {
                labels.put(label, new LabelNode());
            }
        }
        InsnList copy = new InsnList();
        for (AbstractInsnNode insn : init.instructions) {
            if (insn.getOpcode() != RETURN) {
                copy.add(insn.clone(labels));
            }
        }
        return copy;
    }

    /** Calls the handler at each @At of each target method its @Inject names. */
    @SuppressWarnings("unchecked")
    private static void inject(ClassNode target, MethodNode handler, AnnotationNode inject,
            Map<String, String> refmap) {
        for (String reference : (List<String>) value(inject, "method")) {
            String mapped = refmap.getOrDefault(reference, reference);
            int paren = mapped.indexOf('(');
            int semi = mapped.indexOf(';');
            if (mapped.startsWith("L") && semi >= 0 && (paren < 0 || semi < paren)) {
                mapped = mapped.substring(semi + 1); // drop the owner: Lowner;name(desc)
            }
            paren = mapped.indexOf('(');
            String name = paren < 0 ? mapped : mapped.substring(0, paren);
            String desc = paren < 0 ? null : mapped.substring(paren);
            List<MethodNode> methods = new ArrayList<>();
            for (MethodNode method : target.methods) {
                if (method.name.equals(name) && (desc == null || method.desc.equals(desc)) && method != handler) {
                    methods.add(method);
                }
            }
            if (methods.isEmpty()) {
                throw new IllegalStateException("@Inject target " + reference + " (" + mapped + ") not found in "
                        + target.name);
            }
            for (MethodNode method : methods) {
                for (AnnotationNode at : (List<AnnotationNode>) value(inject, "at")) {
                    injectAt(target, method, handler, (String) value(at, "value"));
                }
            }
        }
    }

    /**
     * Only HEAD outside constructors and RETURN of a void method are supported; Mixin also accepts
     * other points such as TAIL or INVOKE, and RETURN of a non-void method through
     * CallbackInfoReturnable.
     */
    private static void injectAt(ClassNode target, MethodNode method, MethodNode handler, String at) {
        if (at.equals("HEAD") && !method.name.equals("<init>")) {
            method.instructions.insertBefore(method.instructions.getFirst(), call(target, method, handler));
        } else if (at.equals("RETURN") && Type.getReturnType(method.desc) == Type.VOID_TYPE) {
            for (AbstractInsnNode insn : method.instructions.toArray()) {
                if (insn.getOpcode() == RETURN) {
                    method.instructions.insertBefore(insn, call(target, method, handler));
                }
            }
        } else {
            throw new UnsupportedOperationException("@At(\"" + at + "\") in " + method.name + method.desc);
        }
    }

    /** handler(this, arguments..., new CallbackInfo(name, false)); a handler may take only the CallbackInfo. */
    private static InsnList call(ClassNode target, MethodNode method, MethodNode handler) {
        InsnList code = new InsnList();
        boolean staticHandler = (handler.access & ACC_STATIC) != 0;
        if (!staticHandler) {
            code.add(new VarInsnNode(ALOAD, 0));
        }
        if (Type.getArgumentTypes(handler.desc).length > 1) {
            int slot = (method.access & ACC_STATIC) != 0 ? 0 : 1;
            for (Type arg : Type.getArgumentTypes(method.desc)) {
                code.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
                slot += arg.getSize();
            }
        }
        code.add(new TypeInsnNode(NEW, CALLBACK_INFO));
        code.add(new InsnNode(DUP));
        code.add(new LdcInsnNode(method.name));
        // The CallbackInfo is always built as not cancellable, while Mixin passes the cancellable
        // setting of the @Inject.
        code.add(new InsnNode(ICONST_0));
        code.add(new MethodInsnNode(INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false));
        int opcode = staticHandler ? INVOKESTATIC : (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        code.add(new MethodInsnNode(opcode, target.name, handler.name, handler.desc, false));
        return code;
    }

    private static MethodNode find(ClassNode node, String name, String desc) {
        return node.methods.stream().filter(m -> m.name.equals(name) && m.desc.equals(desc)).findFirst().orElse(null);
    }

    static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
        for (List<AnnotationNode> list : List.of(visible == null ? List.<AnnotationNode>of() : visible,
                invisible == null ? List.<AnnotationNode>of() : invisible)) {
            for (AnnotationNode node : list) {
                if (node.desc.equals(desc)) {
                    return node;
                }
            }
        }
        return null;
    }

    /** An annotation value by name; null when absent (defaults are not stored in the class file). */
    static Object value(AnnotationNode annotation, String name) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(name)) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }
}
