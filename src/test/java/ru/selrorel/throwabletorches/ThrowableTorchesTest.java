/*
 * Exercises the throwable-torch mod in two ways: a one-time setup runs Example under Fabric, Forge
 * and NeoForge and keeps what each run prints for the first test to match, and the other tests
 * call TorchThrowHandler, ThrownTorchEntity and ThrowableTorches directly or post events on each
 * loader's bus. JUnit makes a new instance for each test, so each test starts with a fresh
 * server-side level and a server player in it holding 64 torches. That level has a stone column at
 * x 0, z 3 from y 0 to 2. Fabric checks run inside FabricHost's class loader, where the mod's
 * mixins are applied. checkHooks holds the shared Forge and NeoForge checks and takes each
 * loader's event constructors and client player field as arguments.
 */
package ru.selrorel.throwabletorches;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;

import host.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

class ThrowableTorchesTest {
    /**
     * Filled once by the setup, in the order fabric, forge, neoforge; each entry holds everything
     * one run printed.
     */
    private static final List<String> OUTPUTS = new ArrayList<>();
    private final Level level = Example.world();
    private final ServerPlayer player = Example.holdingTorches(new ServerPlayer(level));

    // Also bootstraps the thrown torch type.
    @BeforeAll
    static void runTheExampleInEachLoader() throws Exception {
        // Example reports only through System.out, so each run prints into its own buffer, and the
        // console stream is put back once all three runs are done.
        PrintStream console = System.out;
        for (String loader : List.of("fabric", "forge", "neoforge")) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            System.setOut(new PrintStream(output, true));
            Example.main(new String[] {loader});
            OUTPUTS.add(output.toString());
        }
        System.setOut(console);
    }

    @Test
    void eachLoaderRegistersTheTorchAndThrowsItOntoTheWall() {
        // find() is used because each output begins with the registry text. The match needs a wall
        // torch at 0, 1, 2 facing north, away from the stone at 0, 1, 3, one torch gone from 64,
        // and the throw sound before the place sound.
        Pattern expected = Pattern.compile("renderers for \\[\\S*thrown_torch]\nTorch at 0, 1, 2: BlockState\\[block=wall_torch, facing=NORTH]\n"
                + "Held: 63 torch\nSounds: \\[entity.snowball.throw, block.wood.place]");
        OUTPUTS.forEach(output -> assertTrue(expected.matcher(output).find(), output));
    }

    @Test
    void creativeKeepsTheStackAndThrowsWaitFourTicks() {
        player.getAbilities().instabuild = true;
        // Over ticks 0 to 4 a throw succeeds only where tick % 4 == 0, at 0 and 4, and fails at 1,
        // 2 and 3, so each throw blocks the next one for four ticks.
        for (int tick = 0; tick <= 4; tick++) {
            assertEquals(tick % 4 == 0, TorchThrowHandler.throwTorch(player, InteractionHand.MAIN_HAND));
            level.tick();
        }
        // instabuild is set above, so neither of the two successful throws takes a torch from the
        // stack.
        assertEquals(64, player.getMainHandItem().getCount());
        assertFalse(TorchThrowHandler.canThrow(ItemStack.EMPTY) || TorchThrowHandler.canThrow(new ItemStack(new Item("stick"), 1)));
    }

    @Test
    void landingPlacesATorchOfTheSameKindWhereItCanHangAndDropsItElsewhere() {
        // This block at 0, 5, 2 is the wall for the torch expected at 0, 5, 1; a torch there
        // facing north rests against it.
        level.setBlock(new BlockPos(0, 5, 2), Blocks.STONE.defaultBlockState(), 3);
        // Hits the top of the column's highest stone, so the soul torch stands at 0, 3, 3 and
        // keeps its soul-torch kind.
        land(Items.SOUL_TORCH, false, new BlockPos(0, 2, 3), Direction.UP);
        land(Items.TORCH, false, new BlockPos(0, 5, 0), Direction.SOUTH);
        // This line and the next two each drop one torch item: a hit under the column's bottom, a
        // hit on its middle block where 0, 2, 3 above is already stone, and a hit in open air at
        // 0, 7, 0.
        land(Items.TORCH, false, new BlockPos(0, 0, 3), Direction.DOWN);
        land(Items.TORCH, false, new BlockPos(0, 1, 3), Direction.UP);
        land(Items.TORCH, false, new BlockPos(0, 7, 0), Direction.UP);
        // The same open-air miss in creative drops nothing, which is why three items are expected
        // rather than four.
        land(Items.TORCH, true, new BlockPos(0, 7, 0), Direction.UP);
        assertEquals(Blocks.SOUL_TORCH.defaultBlockState(), level.getBlockState(new BlockPos(0, 3, 3)));
        // Hit air cannot hold it, so it hangs the other way.
        assertEquals(Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, Direction.NORTH), level.getBlockState(new BlockPos(0, 5, 1)));
        // Only the two placed torches make a sound; the three dropped items add none.
        assertEquals(List.of(SoundEvents.WOOD_PLACE, SoundEvents.WOOD_PLACE), level.sounds);
        assertEquals("[1 torch, 1 torch, 1 torch]", level.entities.stream().map(item -> ((ItemEntity) item).getItem()).toList().toString());
    }

    @Test
    void entityHitDropsTheTorchExceptInCreative() {
        for (boolean creative : new boolean[] {false, true}) {
            ThrownTorchEntity torch = torch(level, Items.TORCH, creative);
            torch.onHitEntity(new EntityHitResult(player));
            assertTrue(torch.isRemoved());
        }
        // The count is 1, the non-creative hit's dropped item alone, so making a ThrownTorchEntity
        // does not by itself put it in level.entities.
        assertEquals(1, level.entities.size());
    }

    @Test
    void trailShowsTheTorchKindOnTheClientOnly() {
        Level client = new Level(true);
        ThrownTorchEntity soulTorch = torch(client, Items.SOUL_TORCH, false);
        soulTorch.tick();
        soulTorch.tick();
        torch(client, Items.REDSTONE_TORCH, false).tick();
        torch(level, Items.TORCH, false).tick();
        ParticleOptions soul = ParticleTypes.SOUL_FIRE_FLAME;
        ParticleOptions smoke = ParticleTypes.SMOKE;
        // Expects six soul flames, then four smoke: the soul torch's two ticks give only soul
        // flames and the redstone torch's one tick gives only smoke. The torch in the test's own
        // level, made with false, adds none.
        assertEquals(List.of(soul, soul, soul, soul, soul, soul, smoke, smoke, smoke, smoke), client.particles);
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void bootstrapRejectsNullAndTheTypeFailsBeforeIt() throws Exception {
        assertThrows(NullPointerException.class, () -> ThrowableTorches.bootstrap(null));
        // A URLClassLoader with no parent, on ThrowableTorches' own code location, loads a second
        // copy of the class that the setup never bootstrapped. So thrownTorchType throws
        // IllegalStateException, which reflection wraps in InvocationTargetException.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {ThrowableTorches.class.getProtectionDomain().getCodeSource().getLocation()}, null)) {
            Method thrownTorchType = fresh.loadClass(ThrowableTorches.class.getName()).getMethod("thrownTorchType");
            assertInstanceOf(IllegalStateException.class, assertThrows(InvocationTargetException.class, () -> thrownTorchType.invoke(null)).getCause());
        }
    }

    @Test
    void fabricMixinsThrowInsteadOfAttackingOnlyWithATorch() throws Exception {
        // FabricHost starts its loader only on the first call, so FabricHooks runs in the loader
        // the setup started, where the mod's entrypoints have already run.
        FabricHost.run(FabricHooks.class.getName());
    }

    @Test
    void forgeHooks() {
        checkHooks(MinecraftForge.EVENT_BUS::post, net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock::new,
                net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered::new, (client, player) -> client.f_91074_ = player);
    }

    @Test
    void neoForgeHooks() {
        checkHooks(NeoForge.EVENT_BUS::post, PlayerInteractEvent.LeftClickBlock::new,
                InputEvent.InteractionKeyMappingTriggered::new, (client, player) -> client.player = player);
    }

    private ThrownTorchEntity torch(Level in, Item item, boolean creative) { return new ThrownTorchEntity(in, player, new ItemStack(item, 1), creative); }

    private void land(Item item, boolean creative, BlockPos pos, Direction face) {
        ThrownTorchEntity torch = torch(level, item, creative);
        torch.onHitBlock(new BlockHitResult(pos, face));
        assertTrue(torch.isRemoved());
    }

    // A left click is cancelled on both sides but throws on the server only; another key, or no torch, passes.
    private void checkHooks(Consumer<Event> bus, Function<Player, PlayerInteractEvent.LeftClickBlock> leftClick,
                            Function<Boolean, InputEvent.InteractionKeyMappingTriggered> key, BiConsumer<Minecraft, LocalPlayer> setPlayer) {
        List<Object> sent = new ArrayList<>();
        LocalPlayer localPlayer = Example.holdingTorches(new LocalPlayer(new Level(true)));
        // Constructing Minecraft also makes it the instance getInstance returns, and every packet
        // the client sends lands in sent.
        setPlayer.accept(new Minecraft(new ClientPacketListener(sent::add)), localPlayer);
        Predicate<ICancellableEvent> cancelled = event -> {
            bus.accept((Event) event);
            return event.isCanceled();
        };
        var attack = key.apply(true);
        // The expected string fixes this order: attack with torches, then another key, then left
        // clicks by the torch-holding server player, the local player and a new server player not
        // given torches.
        String withTorch = cancelled.test(attack) + " " + cancelled.test(key.apply(false)) + " " + cancelled.test(leftClick.apply(player))
                + " " + cancelled.test(leftClick.apply(localPlayer)) + " " + cancelled.test(leftClick.apply(new ServerPlayer(level)));
        localPlayer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // After the five results: attack with an empty hand passes, the first attack still swings,
        // and one packet was sent in all. The server player's single throw leaves 63 torches and
        // one entity in the server level, while the client level stays empty.
        assertEquals("true false true true false false true 1 63 1 0", withTorch + " " + cancelled.test(key.apply(true)) + " "
                + attack.shouldSwingHand() + " " + sent.size() + " " + player.getMainHandItem().getCount() + " " + level.entities.size()
                + " " + localPlayer.level().entities.size());
    }

    // Runs in FabricHost's loader, with the mixins applied.
    public static final class FabricHooks implements Runnable {
        private final List<Object> sent = new ArrayList<>();
        /**
         * One client serves both attack calls, so its counters and the sent list carry over from
         * the first call into the second.
         */
        private final class_310 client = new class_310(new ClientPacketListener(sent::add));

        @Override
        public void run() {
            // With torches, the attack returns false and its body never counts, mining stays off
            // and the hand swings. One packet goes out, the server handler records no action, and
            // a thrown torch enters the server level.
            assertEquals("false 0 false true 1 null 1", attack(Example.holdingTorches(new class_746(new Level(true))),
                    Example.holdingTorches(new class_3222(Example.world()))));
            assertEquals(class_2846.class_2847.field_12968, ((class_2846) sent.get(0)).action());
            // Without torches the original methods run: attacks reaches 1 and mining turns on,
            // nothing swings and no second packet is sent. The handler records field_12968 and no
            // entity is spawned.
            assertEquals("true 1 true false 1 field_12968 0", attack(new class_746(new Level(true)), new class_3222(Example.world())));
        }

        private String attack(class_746 localPlayer, class_3222 player) {
            client.field_1724 = localPlayer;
            boolean attacked = client.method_1536();
            client.method_1590(true);
            class_3225 gameMode = new class_3225(player);
            // The server handler is called directly; the packet collected in sent is never
            // delivered to it.
            gameMode.method_14263(new class_2338(0, 1, 3), class_2846.class_2847.field_12968, class_2350.field_11033, 320, 0);
            return attacked + " " + client.attacks + " " + client.mining + " " + localPlayer.swinging + " " + sent.size()
                    + " " + gameMode.handledAction + " " + player.level().entities.size();
        }
    }
}
