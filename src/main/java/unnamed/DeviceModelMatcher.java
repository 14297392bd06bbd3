/*
 * Resolves a DeviceModel from a product code and a serial number, and rebuilds the lookup data
 * when a new products configuration arrives. findModel tries a lock-guarded cache in
 * DeviceModel.modelsByName first. It then looks for the model name configured for the product
 * code, and then for a model whose codes contain the serial number's first four characters. If all
 * of these fail it returns DeviceModel.unknown. loadProducts installs the configuration in
 * DeviceModel.cache, feeds every product list to a ModelRegistrar and then clears the cache, so
 * later findModel calls recompute against the new data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.KSerializer;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;

public final class DeviceModelMatcher {

    /**
     * Puts the listed constants into a set and then adds every value of DeviceModel.modelsByCode.
     * Duplicates collapse, and the scans in findModel take the first match in this set's iteration
     * order.
     */
    public static Set allModels() {
        Set models = CollectionUtils.mutableSetOf(new DeviceModel[]{DeviceModel.unknown, DeviceModel.orbPro, DeviceModel.orbCam, DeviceModel.orbCamMini, DeviceModel.homeCam, DeviceModel.homeCam2, DeviceModel.homeCam3, DeviceModel.vigil, DeviceModel.vigil2, DeviceModel.vigil3, DeviceModel.vigilPro, DeviceModel.vigilPlus, DeviceModel.vigilPlus2, DeviceModel.vigilPlus3, DeviceModel.sentry, DeviceModel.sentry2, DeviceModel.sentry3, DeviceModel.sentryPro, DeviceModel.sentryPlus, DeviceModel.sentryPlus2, DeviceModel.sentryPlus3, DeviceModel.floodlight, DeviceModel.floodlight2, DeviceModel.spotlightCam, DeviceModel.vuebell, DeviceModel.belle, DeviceModel.peekababy, DeviceModel.birdfy, DeviceModel.peekababyCam, DeviceModel.birdfyNest, DeviceModel.birdfyNestCyan, DeviceModel.birdfyNestDuo, DeviceModel.birdfyNestPolygon, DeviceModel.birdfyHumFeederDuo, DeviceModel.birdfyHumFeederRuby, DeviceModel.birdfyHumFeederPro, DeviceModel.birdfyHumFeeder, DeviceModel.birdfyHumFeederSE, DeviceModel.birdfyCam, DeviceModel.birdfyFeederMini, DeviceModel.birdfyFeederMini2, DeviceModel.birdfyFeederBamboo, DeviceModel.birdfyFeederBambooMini, DeviceModel.brandCam2, DeviceModel.brandCam3, DeviceModel.panoramic, DeviceModel.pluglet, DeviceModel.smartLight, DeviceModel.coopCam, DeviceModel.birdfyFeeder2Pro, DeviceModel.birdfyFeeder2, DeviceModel.birdfyFeederMetal, DeviceModel.birdfyCameraCyan, DeviceModel.birdfyFeederCyan, DeviceModel.birdfyBath, DeviceModel.birdfyFeederBambooAPro, DeviceModel.birdfyCamBa4a});
        models.addAll(DeviceModel.modelsByCode.values());
        return models;
    }

    public static DeviceModel findModel(String productCode, String serialNumber) {
        AppHelper appHelper = AppHelper.ZERO;
        // A null serial number throws here, before the try block, so the exception reaches the
        // caller instead of producing unknown.
        serialNumber.getClass();
        // Every fallback path sets reason to explain why the product-code lookup failed, and the
        // log lines include it.
        String reason = "";
        try {
            // Results are cached by product code, or by serial number when it has the full length
            String cacheKey;
            // Example: productCode "" with a 16-character serial makes the serial the key. With no
            // code and a 12-character serial, the key is null and nothing is read from or written
            // to the cache.
            if (productCode != null && productCode.length() != 0) {
                cacheKey = productCode;
            } else if (serialNumber.length() == 16) {
                cacheKey = serialNumber;
            } else {
                cacheKey = null;
            }
            if (cacheKey != null) {
                // DeviceModel.registryLock guards modelsByName, which loadProducts also clears
                // under the same lock.
                ReentrantLock reentrantLock = DeviceModel.registryLock;
                reentrantLock.lock();
                DeviceModel cachedModel;
                try {
                    cachedModel = (DeviceModel) DeviceModel.modelsByName.get(cacheKey);
                } finally {
                    reentrantLock.unlock();
                }
                // A cached entry, including a cached unknown, is returned without consulting the
                // configuration until loadProducts clears the cache.
                if (cachedModel != null) {
                    return cachedModel;
                }
            }
            if (productCode != null && productCode.length() != 0) {
                ProductsConfig products = DeviceModel.cache;
                // DeviceModel.cache stays null until loadProducts has run.
                if (products == null) {
                    reason = "Products resource not available(sync logic not executed or failed)";
                } else {
                    ProductEntry product = products.findProduct(new ProductCodeMatcher(productCode));
                    String configuredModel;
                    if (product != null) {
                        configuredModel = product.model;
                    } else {
                        configuredModel = null;
                    }
                    if (configuredModel != null && configuredModel.length() != 0) {
                        // Compares each model's name with the configured name using a null-safe
                        // equality check. The first equal name wins.
                        Iterator it = allModels().iterator();
                        Object next;
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (!Intrinsics.areEqual(((DeviceModel) next).name, configuredModel));
                        DeviceModel configured = (DeviceModel) next;
                        if (configured != null) {
                            // A hit from the configuration returns here without being stored in
                            // the cache.
                            return configured;
                        }
                        reason = "Configured model not found in DeviceModelName entries";
                    } else {
                        reason = "New product(not configured in products.json)";
                    }
                }
            } else {
                reason = "Product code not provided";
            }
            String prefix;
            // A prefix exists only when the serial is longer than four characters. Example:
            // "ABCD12345678" gives "ABCD", while a serial of exactly four characters leads to the
            // invalid-serial branch.
            if (serialNumber.length() > 4) {
                prefix = StringsKt.take(serialNumber, 4);
            } else {
                prefix = null;
            }
            DeviceModel model;
            if (prefix != null && prefix.length() != 0) {
                // Fall back to matching the serial number prefix against the known model codes
                Iterator it2 = allModels().iterator();
                Object next2;
                DeviceModel candidate;
                do {
                    if (!it2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it2.next();
                    candidate = (DeviceModel) next2;
                    candidate.getClass();
                } while (!candidate.codes.contains(prefix) && !candidate.aliasCodes.contains(prefix));
                model = (DeviceModel) next2;
                if (model == null) {
                    AppHelper.warnMessage("No device model matched for " + serialNumber + ", product mismatched reason: " + reason + '!', 6, null, null);
                    model = DeviceModel.unknown;
                } else {
                    AppHelper.infoMessage(appHelper, "Device model matched by prefix for " + serialNumber + ", model:'" + model.name + "', product(code=" + productCode + ") mismatched reason: " + reason + '!', null, 6);
                }
            } else {
                AppHelper.warnMessage("Invalid serial number: " + serialNumber + ", product mismatched reason: " + reason + '!', 6, null, null);
                model = DeviceModel.unknown;
            }
            // Results from the prefix and unknown fallbacks are cached whenever a cache key
            // exists, so repeated lookups for the same device skip the scans.
            if (reason.length() > 0 && cacheKey != null) {
                ReentrantLock reentrantLock2 = DeviceModel.registryLock;
                reentrantLock2.lock();
                try {
                    DeviceModel.modelsByName.put(cacheKey, model);
                } finally {
                    reentrantLock2.unlock();
                }
                return model;
            }
            return model;
        } catch (Exception e) {
            String describe = ExceptionsKt.stackTraceToString(e);
            AppHelper.errorMessage(6, null, HashCombiner.appendAll(LogUtils.newBuilder5("Failed to parse DeviceModelName for code:", productCode, ", sn:", serialNumber, ", product mismatched reason: "), reason, ", err: ", describe), null);
            return DeviceModel.unknown;
        }
    }

    /**
     * products must be non-null, or getClass throws. The flag z turns on per-model logging and is
     * also handed to the ModelRegistrar.
     */
    public static void loadProducts(ProductsConfig products, boolean z) {
        products.getClass();
        Map byName = new LinkedHashMap();
        LinkedHashMap byCode = new LinkedHashMap();
        DeviceModel.cache = products;
        Iterator it = allModels().iterator();
        while (it.hasNext()) {
            DeviceModel model = (DeviceModel) it.next();
            // byName maps each model name to its model. If two models share a name, the later one
            // in iteration order replaces the earlier one.
            byName.put(model.name, model);
            Iterator it2 = ((LinkedHashSet) model.allCodes()).iterator();
            while (it2.hasNext()) {
                String code = (String) it2.next();
                // byCode groups every model that claims a code, so one code can map to several
                // models. LinkedHashSet keeps them in the order they were added.
                Set set = (Set) byCode.get(code);
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(model);
                byCode.put(code, set);
            }
        }
        // One registrar sees every entry of the nine product lists, fed in order from first to
        // ninth, so any state it builds spans all the lists.
        ModelRegistrar modelRegistrar = new ModelRegistrar(0, byName, byCode, z);
        Iterator it3 = products.firstProducts.iterator();
        while (it3.hasNext()) {
            modelRegistrar.invoke(it3.next());
        }
        Iterator it4 = products.secondProducts.iterator();
        while (it4.hasNext()) {
            modelRegistrar.invoke(it4.next());
        }
        Iterator it5 = products.thirdProducts.iterator();
        while (it5.hasNext()) {
            modelRegistrar.invoke(it5.next());
        }
        Iterator it6 = products.fourthProducts.iterator();
        while (it6.hasNext()) {
            modelRegistrar.invoke(it6.next());
        }
        Iterator it7 = products.fifthProducts.iterator();
        while (it7.hasNext()) {
            modelRegistrar.invoke(it7.next());
        }
        Iterator it8 = products.sixthProducts.iterator();
        while (it8.hasNext()) {
            modelRegistrar.invoke(it8.next());
        }
        Iterator it9 = products.seventhProducts.iterator();
        while (it9.hasNext()) {
            modelRegistrar.invoke(it9.next());
        }
        Iterator it10 = products.eighthProducts.iterator();
        while (it10.hasNext()) {
            modelRegistrar.invoke(it10.next());
        }
        Iterator it11 = products.ninthProducts.iterator();
        while (it11.hasNext()) {
            modelRegistrar.invoke(it11.next());
        }
        if (z) {
            Iterator it12 = allModels().iterator();
            while (it12.hasNext()) {
                DeviceModel model2 = (DeviceModel) it12.next();
                AppHelper.infoMessage(AppHelper.ZERO, "eachModel: " + model2.name + ", id:" + model2.allCodes(), null, 6);
            }
        }
        // The cache is cleared last, so results computed under the previous configuration are
        // dropped only after the new data is in place.
        ReentrantLock reentrantLock = DeviceModel.registryLock;
        reentrantLock.lock();
        try {
            DeviceModel.modelsByName.clear();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final KSerializer serializer() {
        return DeviceModelNameSerializer.INSTANCE;
    }
}
