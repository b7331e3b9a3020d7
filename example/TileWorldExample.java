/*
 * Wires a world, a grass-cell generator, an in-memory chunk store and a hero entity together, then
 * runs them once from main. main asks the chunk manager for the chunks in the hero's area of
 * interest and prints each chunk's cell count and the world's chunk-ID count. It then moves and
 * turns the hero and prints the final position and facing. It ends by performing a greeting action
 * once with a name and once without, and print turns each Response into one line.
 */
import com.evdezo.mmog.model.Cell;
import com.evdezo.mmog.model.Chunk;
import com.evdezo.mmog.model.ChunkManager;
import com.evdezo.mmog.model.TileWorldGenerator;
import com.evdezo.mmog.model.direction.Rotation;
import com.evdezo.mmog.model.direction.SquareDirection;
import com.evdezo.mmog.model.entity.SquareTileEntity;
import com.evdezo.mmog.model.event.Action;
import com.evdezo.mmog.model.movement.SquareMovement;
import com.evdezo.mmog.model.position.MatrixPosition2D;
import com.evdezo.mmog.model.session.WorldSession;
import com.evdezo.mmog.model.world.SquareTileWorld;
import com.evdezo.mmog.model.world.TileWorld;
import com.solrelio.responz.Response;
import com.solrelio.servexpresso.InputParams;
import com.solrelio.servexpresso.Service;
import com.solrelio.servexpresso.ServiceParam;
import com.solrelio.servexpresso.error.ServiceParamError;

import java.util.HashMap;
import java.util.List;

/**
 * A game developer's part: a square world of 40 by 40 cells whose chunks are generated on demand and kept
 * in memory, a player entity that moves and turns in it, and an action served through a service.
 */
public class TileWorldExample {

    public static class GrassCell extends Cell {
        public GrassCell(int row, int col) {
            super(row, col);
        }
    }

    public static class GrassChunk extends Chunk<GrassCell> {
        public GrassChunk(String worldID, int chunkRow, int chunkCol) {
            super(worldID, chunkRow, chunkCol);
        }
    }

    static class ExampleWorld extends SquareTileWorld {
        ExampleWorld(String id) {
            super(id, 42L, 40, 40);
        }
    }

    static class GrassGenerator extends TileWorldGenerator<GrassChunk, GrassCell> {
        GrassGenerator(TileWorld world) {
            super(world, GrassChunk.class);
        }

        /**
         * Builds a fresh GrassCell for each coordinate it is asked for, so no two cells are
         * shared.
         */
        @Override
        public GrassCell generateCell(int row, int col) {
            return new GrassCell(row, col);
        }
    }

    static class MemoryChunkManager extends ChunkManager<GrassChunk, GrassCell> {
        /**
         * Chunks keyed by getHash(); adding or updating under an existing key replaces the old
         * chunk, and removing an absent key does nothing.
         */
        private final HashMap<String, GrassChunk> chunks = new HashMap<>();

        MemoryChunkManager(GrassGenerator generator) {
            super(generator);
        }

        @Override
        protected void addChunk(GrassChunk chunk) {
            chunks.put(chunk.getHash(), chunk);
        }

        @Override
        protected void removeChunk(String id) {
            chunks.remove(id);
        }

        @Override
        protected void updateChunk(GrassChunk chunk) {
            chunks.put(chunk.getHash(), chunk);
        }

        @Override
        protected GrassChunk getChunk(int row, int col) {
            // Finds a stored chunk only when hashCoordinates(row, col) gives the same key that
            // getHash() gave when the chunk was stored; otherwise returns null.
            return chunks.get(MatrixPosition2D.hashCoordinates(row, col));
        }

        @Override
        protected void onPostChunkGeneration(GrassChunk chunk) {
            // Records each newly generated chunk's hash on the generator's tile world.
            generator.getTileWorld().addChunk(chunk.getHash());
        }
    }

    static class Hero extends SquareTileEntity {
        Hero(String worldID, String playerID) {
            super(worldID, playerID, 0, 0, 10);
        }
    }

    static class ExampleSession extends WorldSession {
        ExampleSession(String playerID, String worldID) {
            super(playerID, "localhost", worldID);
        }
    }

    static class GreetService extends Service {
        GreetService() {
            // Declares a single required parameter, 'name', whose value must be a String.
            super(new ServiceParam("name", String.class, true));
        }

        @Override
        protected Response serve(InputParams inputParams) {
            // Service.processRequest calls serve only once 'name' is present and a String, so
            // through that path the greeting never reads null.
            return new Response(true, "Hello, " + inputParams.get("name") + "!");
        }
    }

    static class GreetAction extends Action {
        GreetAction(WorldSession session, Service service) {
            super(session.getPlayerID(), session, service);
        }
    }

    public static void main(String[] args) {
        ExampleWorld world = new ExampleWorld("overworld");
        MemoryChunkManager chunkManager = new MemoryChunkManager(new GrassGenerator(world));
        Hero hero = new Hero(world.getId(), "player-1");

        // Chunks are requested before the hero moves, so the printout reflects its starting area
        // of interest.
        for (GrassChunk chunk : chunkManager.requestChunksInAOI(hero, hero.getAreaOfInterest())) {
            System.out.println("Chunk (" + chunk.getChunkRow() + "," + chunk.getChunkCol() + "): "
                    + chunk.getCells().size() + " cells in the AOI of " + hero.getAreaOfInterest());
        }
        System.out.println("Chunks generated in world '" + world.getId() + "': " + world.getChunkIDs().size());

        // Applies a move east, a clockwise turn and a forward move, in that order, before the
        // final position and facing are printed.
        world.moveEntity(hero, SquareDirection.EAST);
        world.turnEntity(hero, Rotation.CLOCKWISE);
        world.moveEntity(hero, SquareMovement.FORWARDS);
        System.out.println("Hero at " + hero.getMatrixPosition() + ", facing " + hero.getDirection());

        GreetAction action = new GreetAction(new ExampleSession(hero.getPlayerID(), world.getId()), new GreetService());
        InputParams withName = new InputParams();
        withName.put("name", "Ada");
        print(action.perform(withName));
        // This empty InputParams holds no 'name', which GreetService declares as required, so this
        // call exercises the missing-parameter case.
        print(action.perform(new InputParams()));
    }

    /**
     * On failure, print expects the data to be a List of ServiceParamErrors, the shape
     * Service.processRequest returns. It joins their messages with no separator, so a lone missing
     * 'name' prints as "Action failed: The required parameter 'name' is missing."
     */
    private static void print(Response response) {
        Object data = response.getData();
        if (!response.isSuccess()) {
            StringBuilder messages = new StringBuilder();
            for (Object error : (List<?>) data) {
                messages.append(((ServiceParamError) error).getMessage());
            }
            data = messages;
        }
        System.out.println("Action " + (response.isSuccess() ? "succeeded: " : "failed: ") + data);
    }

}
