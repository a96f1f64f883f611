package app.reflect.builtins;

import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import naming.SimpleName;

import storage.StorageManager;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import declarations.SourceElements;
import declarations.Visibilities;

import descriptors.ClassDeclaration;
import descriptors.FunctionDescriptor;
import descriptors.TypeDescriptor;

public final class CloneMethodScope extends kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2 {
    /**
     * The name is created once and reused for every scope instance.
     */
    public static final SimpleName CLONE_NAME = SimpleName.of("clone");

    public CloneMethodScope(StorageManager storageManager, ClassDeclaration moduleDescriptor) {
        super(storageManager, moduleDescriptor);
    }

    @Override // kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2
    public final List h() {
        // The function is a DECLARATION with the default source. It returns the class's own self
        // type, takes null first and three empty lists, and is OPEN with protected visibility, so it
        // can be overridden.
        CallableMemberDescriptor$Kind kind = CallableMemberDescriptor$Kind.DECLARATION;
        SourceElement source = SourceElements.DEFAULT;
        ClassDeclaration builtInClass = b;
        FunctionDescriptor cloneFunction = FunctionDescriptor.create(builtInClass, CLONE_NAME, kind, source);
        TypeDescriptor type = builtInClass.getSelfType();
        EmptyList emptyList = EmptyList.INSTANCE;
        cloneFunction.initialize(null, type, emptyList, emptyList, emptyList, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(builtInClass).e(), Modality.OPEN, Visibilities.PROTECTED);
        return Collections.singletonList(cloneFunction);
    }
}
