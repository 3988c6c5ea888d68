// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

public class RegistryObject<T> implements Supplier<T> {
    T value;

    @Override
    public T get() { return Objects.requireNonNull(value, "Not registered yet"); }
}
