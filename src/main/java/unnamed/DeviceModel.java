/*
 * Catalog of known device models, each carrying an internal name, a display name, two sets of
 * product codes and an optional DeviceGeneration family. The static initializer creates the
 * DeviceModelMatcher companion, then one instance per model, then two empty insertion-ordered maps
 * and a ReentrantLock. A model is flagged as a placeholder when its display name equals its name
 * and it has no codes at all. Deserialization goes through the four-argument constructor, which
 * restores only the two names and leaves both code sets empty and the family null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceModel {
    /**
     * Static and mutable; nothing in this class assigns it, so it stays null until set from
     * outside.
     */
    public static ProductsConfig cache;
    /**
     * Created first in the static initializer, before any model instance.
     */
    public static final DeviceModelMatcher Companion;
    public static final DeviceModel unknown;
    public static final DeviceModel orbPro;
    public static final DeviceModel orbCam;
    public static final DeviceModel orbCamMini;
    public static final DeviceModel homeCam;
    public static final DeviceModel homeCam2;
    public static final DeviceModel homeCam3;
    public static final DeviceModel vigil;
    public static final DeviceModel vigil2;
    public static final DeviceModel vigil3;
    public static final DeviceModel vigilPro;
    public static final DeviceModel vigilPlus;
    public static final DeviceModel vigilPlus2;
    public static final DeviceModel vigilPlus3;
    public static final DeviceModel sentry;
    public static final DeviceModel sentry2;
    public static final DeviceModel sentry3;
    public static final DeviceModel sentryPro;
    public static final DeviceModel sentryPlus;
    public static final DeviceModel sentryPlus2;
    public static final DeviceModel sentryPlus3;
    public static final DeviceModel floodlight;
    public static final DeviceModel floodlight2;
    public static final DeviceModel spotlightCam;
    public static final DeviceModel vuebell;
    public static final DeviceModel belle;
    public static final DeviceModel peekababy;
    public static final DeviceModel peekababyCam;
    public static final DeviceModel birdfy;
    public static final DeviceModel birdfyNest;
    public static final DeviceModel birdfyNestDuo;
    public static final DeviceModel birdfyNestCyan;
    public static final DeviceModel birdfyNestPolygon;
    public static final DeviceModel birdfyHumFeederDuo;
    public static final DeviceModel birdfyHumFeederRuby;
    public static final DeviceModel birdfyHumFeederPro;
    public static final DeviceModel birdfyHumFeeder;
    public static final DeviceModel birdfyHumFeederSE;
    public static final DeviceModel birdfyCam;
    public static final DeviceModel birdfyFeederMini;
    public static final DeviceModel birdfyFeederMini2;
    public static final DeviceModel birdfyFeederBamboo;
    public static final DeviceModel birdfyFeederBambooMini;
    public static final DeviceModel brandCam2;
    public static final DeviceModel brandCam3;
    public static final DeviceModel panoramic;
    public static final DeviceModel pluglet;
    public static final DeviceModel smartLight;
    public static final DeviceModel coopCam;
    public static final DeviceModel birdfyFeeder2Pro;
    public static final DeviceModel birdfyFeeder2;
    public static final DeviceModel birdfyFeederMetal;
    public static final DeviceModel birdfyCameraCyan;
    public static final DeviceModel birdfyFeederCyan;
    public static final DeviceModel birdfyBath;
    public static final DeviceModel birdfyFeederBambooAPro;
    // Named only in DeviceUtils.categorizeDevice's battery list; the code gives them no product codes.
    public static final DeviceModel vuebellBattery;
    public static final DeviceModel birdfyFeederBambooA;
    public static final DeviceModel birdfyCamBa4a;
    public static final DeviceModel birdfyCamBd3a;
    /**
     * Created after every model and left empty here; LinkedHashMap keeps entries in insertion
     * order.
     */
    public static final LinkedHashMap modelsByCode;
    public static final LinkedHashMap modelsByName;
    public static final ReentrantLock registryLock;

    public final String name;
    public final String displayName;
    /**
     * codes and aliasCodes are merged by allCodes, which also drives the placeholder test; a model
     * may have either set, both or neither.
     */
    public final Set codes;
    public final Set aliasCodes;
    /**
     * Null for every model built with flag bit 16 and for every deserialized model.
     */
    public final DeviceGeneration family;
    /**
     * Computed at construction from the names and codes, or taken from the input by the
     * serialization constructor when it was decoded.
     */
    public final boolean isPlaceholder;

    // Bit 4 of i leaves codes empty, bit 8 leaves aliasCodes empty, bit 16 drops the family
    public DeviceModel(String str, String str2, Set set, Set set2, DeviceGeneration deviceGeneration, int i) {
        // Worked flags: 20 (4+16) keeps only aliasCodes with no family; 24 (8+16) keeps only codes
        // with no family; 28 (4+8+16) leaves both sets empty and no family; 4 keeps aliases and
        // family; 8 keeps codes and family. A set passed with its bit clear must not be null,
        // because the next constructor reads both sets through allCodes.
        this(str, str2, (i & 4) != 0 ? new LinkedHashSet() : set, (i & 8) != 0 ? new LinkedHashSet() : set2, (i & 16) != 0 ? null : deviceGeneration);
    }

    /**
     * Builds a fresh set on every call, codes first and then aliases, so a code present in both
     * appears once and changing the result leaves the model's own sets untouched.
     */
    public final LinkedHashSet allCodes() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.addAll(this.codes);
        linkedHashSet.addAll(this.aliasCodes);
        return linkedHashSet;
    }

    /**
     * Main constructor that every model in the static initializer reaches; only the serialization
     * constructor sets fields on its own.
     */
    public DeviceModel(String str, String str2, Set set, Set set2, DeviceGeneration deviceGeneration) {
        this.name = str;
        this.displayName = str2;
        this.codes = set;
        this.aliasCodes = set2;
        this.family = deviceGeneration;
        // displayName must be non-null since equals is called on it. Examples: unknown has
        // "Unknown" equal to "Unknown" and no codes, so true; vuebellBattery has no codes but
        // "Vuebell Battery" differs from its name, so false; orbPro fails on its aliases.
        this.isPlaceholder = str2.equals(str) && allCodes().isEmpty();
    }

    /**
     * Serialization constructor: i is the mask of decoded fields, where bit 1 is name, bit 2 is
     * displayName and bit 4 is isPlaceholder.
     */
    public DeviceModel(String str, String str2, int i, boolean z) {
        // Both names are required: i=1 (name only) or i=2 (displayName only) makes 3 != (i & 3)
        // true and reports the missing fields.
        if (3 != (i & 3)) {
            Ads.throwMissingFields(i, 3, DeviceModelNameSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        this.displayName = str2;
        this.codes = new LinkedHashSet();
        this.aliasCodes = new LinkedHashSet();
        this.family = null;
        // When isPlaceholder was not decoded it is recomputed; the code sets are freshly empty, so
        // the result reduces to whether displayName equals name. i=3 recomputes, while i=7 takes
        // the decoded z.
        if ((i & 4) == 0) {
            this.isPlaceholder = Classes.areEqual(str2, str) && allCodes().isEmpty();
        } else {
            this.isPlaceholder = z;
        }
    }

    static {
        Companion = new DeviceModelMatcher();

        // Flag 28 leaves unknown with no codes, no family and matching names, making it the only
        // placeholder among these models.
        unknown = new DeviceModel("Unknown", "Unknown", null, null, null, 28);
        // Flag 20: the codes listed here land in aliasCodes, codes stays empty and no family is
        // set.
        orbPro = new DeviceModel("AcmecamOrbPro", "Orb Pro", null, CollectionsHelper.setOf("4036", "4069"), null, 20);
        orbCam = new DeviceModel("AcmecamOrbCam", "Orb Cam", null, CollectionsHelper.setOf("5214", "5314", "6416", "6516", "7916", "2042", "2044", "2045", "2046", "7235", "7237"), null, 20);
        orbCamMini = new DeviceModel("AcmecamOrbCamMini", "Orb Cam Mini", null, CollectionsHelper.setOf("2040", "4047", "2047", "7032", "7234", "7236", "7238"), null, 20);
        homeCam = new DeviceModel("AcmecamHomeCam", "Home Cam", null, CollectionsHelper.setOf("2114", "2314", "6816", "6916"), null, 20);
        homeCam2 = new DeviceModel("AcmecamHomeCam2", "Home Cam 2", null, CollectionsHelper.setOf("4050"), null, 20);
        homeCam3 = new DeviceModel("AcmecamHomeCam3", "Home Cam 3", null, CollectionsHelper.setOf("7221"), null, 20);
        vigil = new DeviceModel("AcmecamVigil", "Vigil", null, CollectionsHelper.setOf("6316", "7016", "2032", "2034", "2041", "7242", "7243", "7244"), null, 20);
        vigil2 = new DeviceModel("AcmecamVigil2", "Vigil 2", null, CollectionsHelper.setOf("4053", "2050"), null, 20);
        vigil3 = new DeviceModel("AcmecamVigil3", "Vigil 3", null, CollectionsHelper.setOf("7245"), null, 20);
        vigilPro = new DeviceModel("AcmecamVigilPro", "Vigil Pro", null, CollectionsHelper.setOf("4048", "4059"), null, 20);
        // Flag 24 puts the given set into codes instead, leaving aliasCodes empty and family null.
        vigilPlus = new DeviceModel("AcmecamVigilPlus", "Vigil Plus", CollectionsHelper.setOf("5031"), null, null, 24);
        vigilPlus2 = new DeviceModel("AcmecamVigilPlus2", "Vigil Plus 2", CollectionsHelper.setOf("5241"), null, null, 24);
        vigilPlus3 = new DeviceModel("AcmecamVigilPlus3", "Vigil Plus 3", CollectionsHelper.setOf("5342"), null, null, 24);
        sentry = new DeviceModel("AcmecamSentry", "Sentry", null, CollectionsHelper.setOf("2036"), null, 20);
        sentry2 = new DeviceModel("AcmecamSentry2", "Sentry 2", null, CollectionsHelper.setOf("4064", "2048"), null, 20);
        sentry3 = new DeviceModel("AcmecamSentry3", "Sentry 3", null, CollectionsHelper.setOf("7031", "7251", "7252", "7253"), null, 20);
        sentryPro = new DeviceModel("AcmecamSentryPro", "Sentry Pro", null, CollectionsHelper.setOf("4049", "4058"), null, 20);
        sentryPlus = new DeviceModel("AcmecamSentryPlus", "Sentry Plus", CollectionsHelper.setOf("5034"), null, null, 24);
        sentryPlus2 = new DeviceModel("AcmecamSentryPlus2", "Sentry Plus 2", CollectionsHelper.setOf("5351"), null, null, 24);
        sentryPlus3 = new DeviceModel("AcmecamSentryPlus3", "Sentry Plus 3", CollectionsHelper.setOf("5451"), null, null, 24);
        floodlight = new DeviceModel("AcmecamFloodlight", "Floodlight", null, CollectionsHelper.setOf("4816", "6016"), null, 20);
        floodlight2 = new DeviceModel("AcmecamFloodlight2", "Floodlight 2", null, CollectionsHelper.setOf("4052", "7261"), null, 20);
        spotlightCam = new DeviceModel("AcmecamSpotlightCam", "Spotlight Cam", null, CollectionsHelper.setOf("4066"), null, 20);
        vuebell = new DeviceModel("AcmecamVuebell", "Vuebell", null, CollectionsHelper.setOf("0711", "0811", "4316"), null, 20);
        belle = new DeviceModel("AcmecamBelle", "Belle", null, CollectionsHelper.setOf("5416", "5616"), null, 20);
        // peekababy and peekababyCam share the name AcmecamPeekababy and code 8221 and differ only
        // in displayName.
        peekababy = new DeviceModel("AcmecamPeekababy", "Peekababy", null, CollectionsHelper.setOf("8221"), null, 20);
        peekababyCam = new DeviceModel("AcmecamPeekababy", "Peekababy Cam", null, CollectionsHelper.setOf("8221"), null, 20);
        // Birdfy entries that pass both sets use the five-argument constructor directly, keeping
        // codes, aliasCodes and the family.
        birdfy = new DeviceModel("AcmecamBirdfy", "Birdfy Feeder", CollectionsHelper.setOf("5032", "5271"), CollectionsHelper.setOf("4375", "4472", "4477", "447H", "447O", "447N"), DeviceGeneration.Birdfy);
        // Flag 4 empties codes only, so the listed codes become aliasCodes and the family is kept.
        birdfyNest = new DeviceModel("BirdfyNest", "Birdfy Nest", null, CollectionsHelper.setOf("447L"), DeviceGeneration.BirdfyNest, 4);
        birdfyNestDuo = new DeviceModel("BirdfyNestDuo", "Birdfy Nest Duo", null, CollectionsHelper.setOf("4371", "4471"), DeviceGeneration.BirdfyNest, 4);
        birdfyNestCyan = new DeviceModel("BirdfyNestCyan", "Birdfy Nest Cyan/Ebony", null, CollectionsHelper.setOf("4474"), DeviceGeneration.BirdfyNest, 4);
        birdfyNestPolygon = new DeviceModel("BirdfyNestPolygon", "Birdfy Nest Polygon", null, CollectionsHelper.setOf("447K"), DeviceGeneration.BirdfyNest, 4);
        birdfyHumFeederDuo = new DeviceModel("BirdfyHumFeederDuo", "Birdfy Hum Feeder Duo", null, CollectionsHelper.setOf("4372", "4373"), DeviceGeneration.Birdfy, 4);
        birdfyHumFeederRuby = new DeviceModel("BirdfyHumFeederRuby", "Birdfy Hum Feeder Ruby", null, CollectionsHelper.setOf("4476", "457B"), DeviceGeneration.Birdfy, 4);
        birdfyHumFeederPro = new DeviceModel("BirdfyHumFeederPro", "Birdfy Hum Feeder Pro", null, CollectionsHelper.setOf("9474"), DeviceGeneration.Birdfy, 4);
        birdfyHumFeeder = new DeviceModel("BirdfyHumFeeder", "Birdfy Hum Feeder", null, CollectionsHelper.setOf("447F", "4573"), DeviceGeneration.Birdfy, 4);
        birdfyHumFeederSE = new DeviceModel("BirdfyHumFeederSE", "Birdfy Hum Feeder SE", null, CollectionsHelper.setOf("4579", "457A"), DeviceGeneration.Birdfy, 4);
        birdfyCam = new DeviceModel("AcmecamBirdfyCam", "Birdfy Cam", CollectionsHelper.setOf("5033", "5272"), CollectionsHelper.setOf("4374", "4376", "4478", "4479"), DeviceGeneration.Birdfy);
        birdfyFeederMini = new DeviceModel("AcmecamBirdfyFeederMini", "Birdfy Feeder Mini", null, CollectionsHelper.setOf("9571", "4574", "9572"), DeviceGeneration.Birdfy, 4);
        // Code 9572 is also listed for birdfyFeederMini above.
        birdfyFeederMini2 = new DeviceModel("AcmecamBirdfyFeederMini2", "Birdfy Feeder Mini 2", null, CollectionsHelper.setOf("9572"), DeviceGeneration.Birdfy, 4);
        birdfyFeederBamboo = new DeviceModel("AcmecamBirdfyFeederBamboo", "Birdfy Feeder Bamboo", CollectionsHelper.setOf("5371", "5372"), CollectionsHelper.setOf("447A", "447B", "9476", "4575", "4576"), DeviceGeneration.Birdfy);
        // Flag 8 is the reverse of 4: the listed codes go into codes, aliasCodes is empty and the
        // family stays.
        birdfyFeederBambooMini = new DeviceModel("AcmecamBirdfyFeederBambooMini", "Birdfy Feeder Bamboo Mini", CollectionsHelper.setOf("5471", "5472", "447C", "447D", "4577", "4578"), null, DeviceGeneration.Birdfy, 8);
        brandCam2 = new DeviceModel("Acmecam2", "Acmecam II", null, CollectionsHelper.setOf("0203"), null, 20);
        brandCam3 = new DeviceModel("Acmecam3", "Acmecam III", null, CollectionsHelper.setOf("0408"), null, 20);
        panoramic = new DeviceModel("AcmecamPanoramic", "Panoramic", null, CollectionsHelper.setOf("2714", "2614", "2514", "6116", "2414"), null, 20);
        pluglet = new DeviceModel("AcmecamPluglet", "Pluglet", null, CollectionsHelper.setOf("3017"), null, 20);
        smartLight = new DeviceModel("AcmecamSmartLight", "SmartLight", null, CollectionsHelper.setOf("3018"), null, 20);
        coopCam = new DeviceModel("CoopCam", "Coop Cam", CollectionsHelper.setOf("5341"), null, null, 24);
        birdfyFeeder2Pro = new DeviceModel("BirdfyFeeder2Pro", "Birdfy Feeder 2 Pro", null, CollectionsHelper.setOf("9371", "9472"), DeviceGeneration.Birdfy, 4);
        birdfyFeeder2 = new DeviceModel("BirdfyFeeder2", "Birdfy Feeder 2", null, CollectionsHelper.setOf("4377", "447J", "4571", "4572"), DeviceGeneration.Birdfy, 4);
        birdfyFeederMetal = new DeviceModel("BirdfyFeederMetal", "Birdfy Feeder Metal", null, CollectionsHelper.setOf("447G", "447M", "447Q", "447P"), DeviceGeneration.Birdfy, 4);
        birdfyCameraCyan = new DeviceModel("BirdfyCameraCyan", "Birdfy Camera Cyan", null, CollectionsHelper.setOf("4475"), DeviceGeneration.Birdfy, 4);
        birdfyFeederCyan = new DeviceModel("BirdfyFeederCyan", "Birdfy Feeder Cyan/Ebony", null, CollectionsHelper.setOf("4473"), DeviceGeneration.Birdfy, 4);
        birdfyBath = new DeviceModel("BirdfyBath", "Birdfy Bath", null, CollectionsHelper.setOf("9471", "9475", "9473"), DeviceGeneration.Birdfy, 4);
        // Code 9473 is also an alias of birdfyBath.
        birdfyFeederBambooAPro = new DeviceModel("BirdfyFeederBambooAPro", "Birdfy Feeder Bamboo A Pro", null, CollectionsHelper.setOf("9473"), DeviceGeneration.Birdfy, 4);
        // No codes (flag 28 as for unknown), so findModel never picks them by code.
        vuebellBattery = new DeviceModel("AcmecamVuebellBattery", "Vuebell Battery", null, null, null, 28);
        // Same flag 28 as the entry above; because its display name differs from its name, it is
        // still not a placeholder.
        birdfyFeederBambooA = new DeviceModel("BirdfyFeederBambooA", "Birdfy Feeder Bamboo A", null, null, null, 28);
        birdfyCamBa4a = new DeviceModel("BirdfyCamBA4A", "Birdfy Cam BA4A", null, CollectionsHelper.setOf("9574", "457P"), DeviceGeneration.Birdfy, 4);
        birdfyCamBd3a = new DeviceModel("BirdfyCamBD3A", "Birdfy Cam BD3A", null, CollectionsHelper.setOf("9575"), DeviceGeneration.Birdfy, 4);

        modelsByCode = new LinkedHashMap();
        modelsByName = new LinkedHashMap();
        registryLock = new ReentrantLock();
    }
}
