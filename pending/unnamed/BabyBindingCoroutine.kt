/*
 * Exposes baby-profile and camera-binding operations as suspend functions that take a loosely
 * typed parameter map and return strings. Each operation reads its string arguments from the map
 * and rejects a missing or empty required one with an InvalidParam exception. It then decodes any
 * JSON payload with kotlinx.serialization and forwards the typed value through
 * AccountManager.shared.service.call. Any exception on that path, whether from validation, a
 * failed cast, malformed JSON or the service, lands in the method's catch. There it is converted
 * by toErrorResult, logged through err and returned as ErrorResult JSON, so no Exception escapes
 * to the caller.
 */
package unnamed

import unnamed.ApiResultCode as ErrorCode
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import unnamed.BindingError as ErrorResult

// Each call returns an empty string on success or a serialized ErrorResult on failure,
// except the getters, which return the serialized result.
class BabyBindingCoroutine{
  suspend fun createBabyCameraBinding(params:Map<String,Any>?):String{
    try{
      // If the value under "binding" is present but not a String, this cast throws
      // ClassCastException, which the catch below turns into an error result like any other
      // failure.
      val bindingJsonConfig = (params?.get("binding")) as String?;
      if(bindingJsonConfig == null || (bindingJsonConfig.isEmpty())){
        throw ErrorCode.InvalidParam.generateException("binding cannot be null!");
      }
      // Malformed JSON, or a payload that does not match BabyBinding, throws here before the
      // service is called, so nothing is created.
      val binding = Json.decodeFromString(BabyBinding.serializer(),bindingJsonConfig)
      AccountManager.shared.service.call { it.createBinding(binding) };
    }catch(ex:Exception){
      // The original exception goes to err for logging, while only its converted form reaches the
      // caller.
      val convertedEx = toErrorResult(ex);
      err(ex,"createBabyCameraBinding failed, err: ");
      return Json.encodeToString(ErrorResult.serializer(),convertedEx);
    }
    return "";
  }

  suspend fun createBabyInfo(params:Map<String,Any>?):String{
    try{
      val infoJsonConfig = (params?.get("info")) as String?;
      if(infoJsonConfig == null || (infoJsonConfig.isEmpty())){
        throw ErrorCode.InvalidParam.generateException("info cannot be null!");
      }
      val info = Json.decodeFromString(BabyInfo.serializer(),infoJsonConfig);
      AccountManager.shared.service.call { it.createInfo(info) }
    }catch(ex:Exception){
      val convertedEx = toErrorResult(ex);
      err(ex,"createBabyInfo failed, err: ");
      return Json.encodeToString(ErrorResult.serializer(),convertedEx);
    }
    return "";
  }

  suspend fun deleteBabyCameraBinding(params:Map<String,Any>?):String{
    try{
      val bindingJsonConfig = (params?.get("binding")) as String?;
      if(bindingJsonConfig == null || (bindingJsonConfig.isEmpty())){
        throw ErrorCode.InvalidParam.generateException("binding cannot be null!");
      }
      // Deleting decodes a DeleteBindingParams payload rather than a BabyBinding, so the JSON
      // under "binding" has a different shape here than in createBabyCameraBinding.
      val binding = Json.decodeFromString(DeleteBindingParams.serializer(),bindingJsonConfig)
      AccountManager.shared.service.call { it.deleteBinding(binding) }
    }catch(ex:Exception){
      val convertedEx = toErrorResult(ex);
      err(ex,"deleteBabyCameraBinding failed, err: ");
      return Json.encodeToString(ErrorResult.serializer(),convertedEx);
    }
    return "";
  }

  suspend fun deleteBabyInfo(params:Map<String,Any>?):String{
    try{
      val babyIdJsonConfig = (params?.get("babyId")) as String?;
      if(babyIdJsonConfig == null || (babyIdJsonConfig.isEmpty())){
        throw ErrorCode.InvalidParam.generateException("babyId cannot be null!");
      }
      // The babyId string is passed through unchanged; unlike the other keys, it is not
      // JSON-decoded.
      AccountManager.shared.service.call { it.deleteInfo(babyIdJsonConfig) };
    }catch(ex:Exception){
      val convertedEx = toErrorResult(ex);
      err(ex,"deleteBabyInfo failed, err: ");
      return Json.encodeToString(ErrorResult.serializer(),convertedEx);
    }
    return "";
  }

  suspend fun getBabyCameraBinding(params:Map<String,Any>?):String{
    try{
      // Neither key is required here: either or both may be null, and they are passed to
      // getBinding as they are.
      val babyIdJsonConfig = params?.get("babyId") as String?;
      val serialNumberJsonConfig = params?.get("serialNumber") as String?;
      val result: BabyCameraBinding? = AccountManager.shared.service.call { it.getBinding(babyIdJsonConfig,serialNumberJsonConfig) }
      // The nullable serializer means a null from getBinding comes back as the JSON literal null
      // rather than as an error.
      return Json.encodeToString(BabyCameraBinding.serializer().nullable,result)
    }catch(ex:Exception){
      val convertedEx = toErrorResult(ex);
      err(ex,"getBabyCameraBinding failed, err: ");
      return Json.encodeToString(ErrorResult.serializer(),convertedEx);
    }
  }

  suspend fun getBabyInfo(params:Map<String,Any>?):String{
    try{
      val babyIdJsonConfig = (params?.get("babyId")) as String?;
      if(babyIdJsonConfig == null || (babyIdJsonConfig.isEmpty())){
        throw ErrorCode.InvalidParam.generateException("babyId cannot be null!");
      }
      val result: BabyInfoResult = AccountManager.shared.service.call { it.getInfo(babyIdJsonConfig) }
      return Json.encodeToString(BabyInfoResult.serializer(),result)
    }catch(ex:Exception){
      val convertedEx = toErrorResult(ex);
      err(ex,"getBabyInfo failed, err: ");
      return Json.encodeToString(ErrorResult.serializer(),convertedEx);
    }
  }

  suspend fun updateBabyInfo(params:Map<String,Any>?):String{
    try{
      val babyIdJsonConfig = (params?.get("babyId")) as String?;
      // babyId is checked before info, so when both are missing, the error names only babyId.
      if(babyIdJsonConfig == null || (babyIdJsonConfig.isEmpty())){
        throw ErrorCode.InvalidParam.generateException("babyId cannot be null!");
      }
      val infoJsonConfig = (params?.get("info")) as String?;
      if(infoJsonConfig == null || (infoJsonConfig.isEmpty())){
        throw ErrorCode.InvalidParam.generateException("info cannot be null!");
      }
      val info = Json.decodeFromString(BabyInfo.serializer(),infoJsonConfig)
      AccountManager.shared.service.call { it.updateInfo(info,babyIdJsonConfig) }
    }catch(ex:Exception){
      val convertedEx = toErrorResult(ex);
      err(ex,"updateBabyInfo failed, err: ");
      return Json.encodeToString(ErrorResult.serializer(),convertedEx);
    }
    return ""
  }
}
