// Part of the stand-in backend (see StandInBackend): the famous doctors' talks (audio), a page at a time.
package backend;

import com.google.gson.JsonObject;

import static backend.StandInBackend.ok;

final class FamousDoctorRoutes {
    private FamousDoctorRoutes() {
    }

    static void register(StandInBackend backend) {
        Store store = backend.store;
        backend.route("homepage/getFamousDoctorPaging.do", call -> {
            JsonObject data = new JsonObject();
            data.add("famousdoctor", Store.page(store.list("famousDoctors"), call.intParam("pageIndex", 1), call.intParam("pageSize", 15)));
            return ok(data);
        });
    }
}
