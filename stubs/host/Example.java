// The start: hosts the mod as the named loader does, and a player throws a torch at a stone wall.
package host;

import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.*;

import ru.selrorel.throwabletorches.*;
import ru.selrorel.throwabletorches.client.*;

public final class Example implements Runnable {
    public static void main(String[] args) throws Exception {
        switch (args.length == 1 ? args[0] : "") {
            case "fabric" -> FabricHost.run(Example.class.getName());
            case "forge" -> forge();
            case "neoforge" -> neoForge();
            default -> System.out.println("Usage: Example fabric|forge|neoforge");
        }
    }

    // Fabric: runs in FabricHost's loader, after the entrypoints.
    @Override
    public void run() {
        class_3222 player = holdingTorches(new class_3222(world()));
        class_3225 gameMode = new class_3225(player);
        class_310 client = new class_310(new ClientPacketListener(packet -> {
            class_2846 action = (class_2846) packet;
            gameMode.method_14263(action.pos(), action.action(), action.direction(), 320, action.sequence());
        }));
        client.field_1724 = holdingTorches(new class_746(new Level(true)));
        client.method_1536();
        land(player, class_7923.field_41177 + ", renderers for " + class_5619.PROVIDERS.keySet());
    }

    public static Level world() {
        Level level = new Level(false);
        for (int y = 0; y < 3; y++) {
            level.setBlock(new BlockPos(0, y, 3), Blocks.STONE.defaultBlockState(), 3);
        }
        return level;
    }

    public static <P extends Player> P holdingTorches(P player) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.TORCH, 64));
        return player;
    }

    // Forge: constructs the @Mod class and registers each @Mod.EventBusSubscriber class on its bus.
    private static void forge() {
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new ThrowableTorchesForge();
        // Registers only the nested classes of ThrowableTorchesForgeClient, each on the bus its
        // annotation names, with no side check. Forge itself scans the mod for every
        // @Mod.EventBusSubscriber class and skips those meant for the other side.
        for (Class<?> subscriber : ThrowableTorchesForgeClient.class.getClasses()) {
            boolean onModBus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new RegisterEvent());
        var renderers = new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        ServerPlayer player = holdingTorches(new ServerPlayer(world()));
        new Minecraft(new ClientPacketListener(packet -> MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock(player))))
                .f_91074_ = holdingTorches(new LocalPlayer(new Level(true)));
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(true));
        land(player, ThrowableTorchesForge.THROWN_TORCH.get() + ", renderers for " + renderers.renderers.keySet());
    }

    // NeoForge: constructs both @Mod classes with a mod bus.
    private static void neoForge() {
        IEventBus modBus = BusBuilder.builder().build();
        new ThrowableTorchesNeoForge(modBus);
        new ThrowableTorchesNeoForgeClient(modBus);
        modBus.post(new RegisterEvent());
        var renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        ServerPlayer player = holdingTorches(new ServerPlayer(world()));
        new Minecraft(new ClientPacketListener(packet -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player))))
                .player = holdingTorches(new LocalPlayer(new Level(true)));
        NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(true));
        land(player, ThrowableTorchesNeoForge.THROWN_TORCH.get() + ", renderers for " + renderers.renderers.keySet());
    }

    // Ticks the server level until the torch lands, then prints the outcome.
    private static void land(Player player, String registered) {
        Level level = player.level();
        for (int tick = 0; tick < 100 && level.entities.stream().anyMatch(ThrownTorchEntity.class::isInstance); tick++) {
            level.tick();
        }
        System.out.println("Registered: " + registered);
        level.blocks.forEach((pos, state) -> {
            if (state.getBlock() != Blocks.STONE) {
                System.out.println("Torch at " + pos + ": " + state);
            }
        });
        System.out.println("Held: " + player.getMainHandItem());
        System.out.println("Sounds: " + level.sounds);
    }
}
