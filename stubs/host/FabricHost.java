// Stand-in for Fabric Loader: runs the mod's entrypoints in a class loader that applies its mixins with the real Mixin.
package host;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class FabricHost extends ClassLoader {
    private static final List<String> TRANSFORMED = List.of("net.minecraft.", "ru.selrorel.", "host.");
    private static IMixinTransformer transformer;
    private static FabricHost loader;

    private FabricHost() { super(FabricHost.class.getClassLoader()); }

    // Starts the loader once, then runs the named Runnable inside it.
    public static synchronized void run(String className) throws Exception {
        if (loader == null) {
            start();
        }
        ((Runnable) loader.newInstance(className)).run();
    }

    private static void start() throws Exception {
        // Reads the single fabric.mod.json on the classpath, whereas Fabric Loader gathers one
        // from each mod it finds.
        JsonObject mod = new JsonParser().parse(new InputStreamReader(resource("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        // The side is always client here, while Fabric Loader sets it from the environment the
        // game is running in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader = new FabricHost();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entrypoint is made only through its no-argument constructor, whereas Fabric
        // Loader's default adapter also accepts static fields and methods named with ::.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) loader.newInstance(main.getAsString())).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) loader.newInstance(client.getAsString())).onInitializeClient();
        }
    }

    private Object newInstance(String className) throws ReflectiveOperationException { return loadClass(className).getDeclaredConstructor().newInstance(); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (TRANSFORMED.stream().noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                type = defineClass(name, bytes, 0, bytes.length);
            }
            return type;
        }
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = resource(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static InputStream resource(String name) { return FabricHost.class.getClassLoader().getResourceAsStream(name); }

    // Mixin's service: classes and their bytes come from the parent loader; the transformer is kept when offered.
    public static final class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        @Override
        public String getName() { return "FabricHost"; }

        @Override
        public boolean isValid() { return true; }

        @Override
        public IClassProvider getClassProvider() { return this; }

        @Override
        public IClassBytecodeProvider getBytecodeProvider() { return this; }

        @Override
        public ITransformerProvider getTransformerProvider() { return null; }

        @Override
        public IClassTracker getClassTracker() { return null; }

        @Override
        public IMixinAuditTrail getAuditTrail() { return null; }

        @Override
        public Collection<String> getPlatformAgents() { return List.of(); }

        @Override
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

        @Override
        public InputStream getResourceAsStream(String name) { return resource(name); }

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) {
                transformer = factory.createTransformer();
            }
            super.offer(internal);
        }

        @Override
        public URL[] getClassPath() { return new URL[0]; }

        @Override
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

        @Override
        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, FabricHost.class.getClassLoader()); }

        @Override
        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }

        @Override
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name.replace('/', '.'))).accept(node, readerFlags);
            return node;
        }
    }

    // Mixin's global properties: a map.
    @SuppressWarnings("unchecked")
    public static final class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
        @Override
        public IPropertyKey resolveKey(String name) { return new Key(name); }

        @Override
        public <T> T getProperty(IPropertyKey key) { return (T) get(key); }

        @Override
        public void setProperty(IPropertyKey key, Object value) { put(key, value); }

        @Override
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) getOrDefault(key, defaultValue); }

        @Override
        public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(getOrDefault(key, defaultValue)); }

        private record Key(String name) implements IPropertyKey {}
    }
}
