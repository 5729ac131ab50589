/*
 * STAND-IN for the shop's REST server (with ShopServer), which can't be had here: its data and endpoints.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

/**
 * The stand-in's data and endpoints (see ShopServer). Loads /standin/seed.json from the classpath,
 * keeps every change in memory and computes each reply from that data. JSON keys are the app's
 * model field names; the success values are the ones the app's callers test for.
 */
final class ShopApi {
    static final String FILES = "http://newapi.storefront.example/files/";
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /** Reply fields of an order row (Report/getEcommerceData_Retail). */
    private static final String[] ORDER_FIELDS = {"OrderId", "SubOrderId", "Customername", "PhoneNo", "Status",
            "OrderDate", "TotalIteam", "TotalAmount", "ShippingAddress", "PaymentMode", "GenerateInvoice"};

    final JsonObject app, ftp, pages;
    final int lowStock;
    final List<JsonObject> users, categories, types, publishers, classes, products, images, coupons, reasons,
            menus, orders, cart;
    final Map<String, String> otps = new HashMap<>();      // mobile -> OTP still to be verified
    final Map<String, String> lastOtps = new HashMap<>();  // mobile -> last OTP issued (for tests)
    final Map<String, JsonObject> pendingRegs = new HashMap<>();  // registration token -> its fields
    final Map<String, JsonObject> searchCache = new HashMap<>();  // search phrase -> reply
    final Map<String, JsonObject> devices = new HashMap<>();      // user id -> device / push token
    final File uploadDir;  // the FTP folder: <productId>_<altName>_<srNo>.<ext>
    final Map<String, Function<Map<String, String>, JsonObject>> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    // endpoints taken as POST only (form fields; passwords stay out of the URL)
    final java.util.Set<String> posts = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private final SecureRandom random = new SecureRandom();
    private int nextOrderId, nextUserId;

    ShopApi(File ftpRoot) {
        JsonObject seed;
        try (Reader r = new InputStreamReader(ShopApi.class.getResourceAsStream("/standin/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /standin/seed.json from the classpath", e);
        }
        app = seed.getAsJsonObject("app");
        ftp = seed.getAsJsonObject("ftp");
        uploadDir = new File(ftpRoot, s(ftp, "FolderName"));
        uploadDir.mkdirs();
        pages = seed.getAsJsonObject("pages");
        lowStock = seed.get("LowStockLimit").getAsInt();
        users = list(seed, "users");
        categories = list(seed, "categories");
        types = list(seed, "productTypes");
        publishers = list(seed, "publishers");
        classes = list(seed, "classes");
        products = list(seed, "products");
        images = list(seed, "images");
        coupons = list(seed, "coupons");
        reasons = list(seed, "cancelReasons");
        menus = list(seed, "menus");
        orders = list(seed, "orders");
        cart = list(seed, "cart");
        for (JsonObject u : users) nextUserId = Math.max(nextUserId, Integer.parseInt(s(u, "Id")) + 1);
        for (JsonObject o : orders) {
            nextOrderId = Math.max(nextOrderId, Integer.parseInt(s(o, "OrderId")) + 1);
            completeOrder(o, LocalDate.now().minusDays(o.get("DaysAgo").getAsInt()));
        }
        routes();
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        posts.addAll(List.of("Login/AdminAppLoginWithPassword_Retails", "InsertCustomerOTPDetails", "UpdatePasswordFP",
                "OTPVerification", "Product/UpdateProduct_Retail"));
        routes.put("Common/GetAppVersionData", p -> obj("Response", "1", "Message", "Success",
                "Version", s(app, "Version"), "Isforceupdate", app.get("Isforceupdate").getAsBoolean(),
                "HomeUrl", url(s(app, "HomeUrl")), "PlaystoreUrl1", s(app, "PlaystoreUrl1"), "PlaystoreUrl2", s(app, "PlaystoreUrl2")));
        routes.put("GetCartItemCount", p -> {
            long n = cart.stream().filter(c -> s(c, "CustomerId").equals(p.get("customerId"))).count();
            return obj("Response", "1", "Value", String.valueOf(n), "Message", n + " item(s) in cart");
        });
        routes.put("Login/AdminAppLoginWithPassword_Retails", this::login);
        routes.put("OTPVerification", this::verifyOtp);
        routes.put("InsertCustomerOTPDetails", this::register);
        routes.put("SendForgotPasswordOTP", p -> {
            JsonObject u = userBy(p.get("Mobile"));
            if (u == null) return fail("Resultflag", "This mobile number is not registered.");
            issueOtp(s(u, "Mobile"));
            return obj("Resultflag", "1", "Message", "OTP sent to your mobile number.", "Token", UUID.randomUUID().toString());
        });
        routes.put("VerifyFPOTP", p -> {
            JsonObject u = userBy(p.get("mobileOrEmail"));
            if (u == null) return fail("Resultflag", "This mobile number is not registered.");
            if (!checkOtp(s(u, "Mobile"), p.get("FPOTP"))) return fail("Resultflag", "Invalid OTP.");
            return obj("Resultflag", "1", "Message", "OTP verified successfully.");
        });
        routes.put("UpdatePasswordFP", p -> {
            JsonObject u = userBy(p.get("mobile"));
            String pwd = p.getOrDefault("NewPassword", "");
            if (u == null) return fail("Resultflag", "This mobile number is not registered.");
            if (pwd.length() < 6) return fail("Resultflag", "Password must have at least 6 characters.");
            u.addProperty("Password", pwd);
            return obj("Resultflag", "1", "Message", "Password updated successfully.");
        });
        routes.put("CustomerDeviceRegister", p -> {
            devices.put(p.getOrDefault("UserId", ""), obj("deviceid", p.get("deviceid"), "FCMRegistrationid",
                    p.get("FCMRegistrationid"), "mobilenumber", p.get("mobilenumber"), "AppVersion", p.get("AppVersion")));
            return obj("Resultflag", "1", "Message", "Device registered.");
        });
        routes.put("DashBoard/GetDashboardData", p -> {
            JsonObject r = obj("Response", "1", "Message", "Success", "GetAnalyticsList", figures(LocalDate.now(), LocalDate.now()));
            JsonArray m = new JsonArray();
            for (JsonObject t : menus)
                m.add(obj("MenuName", s(t, "MenuName"), "MenuId", s(t, "MenuId"), "IsNative", s(t, "IsNative"),
                        "MenuUrl", s(t, "MenuUrl").isEmpty() ? "" : url(s(t, "MenuUrl")), "IconUrl", FILES + "images/" + s(t, "Icon")));
            r.add("GetMenulists", m);
            return r;
        });
        routes.put("DashBoard/DetailAnalytics", p -> {
            LocalDate from = date(p.get("sdate")), to = date(p.get("edate"));
            if (from == null || to == null) return fail("Response", "Please select a valid date range (dd-MM-yyyy).");
            return obj("Response", "1", "Message", "Success", "GetAnalyticsList", figures(from, to));
        });
        routes.put("Common/ClearCache", p -> {
            int n = searchCache.size();
            searchCache.clear();
            return obj("Response", "1", "Message", "Cache cleared (" + n + " search result(s)).");
        });
        routes.put("Product/GetCategoryList_Retail", p -> obj("Response", "Success.", "Message", "Success", "Categories", arr(categories)));
        routes.put("Product/Productcatlist_Retail", p -> obj("Response", "1", "Message", "Success", "Productcatlist", arr(types)));
        routes.put("Product/Publisher_List_Retail", p -> {
            List<JsonObject> l = new ArrayList<>(publishers);
            if (!any(p.get("Shortby"))) l.sort((a, b) -> s(a, "PublisherName").compareToIgnoreCase(s(b, "PublisherName")));
            return obj("Resultflag", "1", "Message", "Success", "PublisherList", arr(l));
        });
        routes.put("getclasslist", p -> obj("Response", "1", "Message", "Success", "Classlist", arr(classes)));
        routes.put("Product/getProductSearchList_Retail", this::productSearch);
        routes.put("Product/UpdateProduct_Retail", this::updateProduct);
        routes.put("Product/GetImageFtPDetails", p -> obj("Response", "1", "Message", "Success", "Data", ftp.deepCopy()));
        routes.put("Product/GetProductImagesList", this::productImages);
        routes.put("Search/GetSearchResultByCache_Retail", this::search);
        routes.put("Order/ApplyDiscount", this::applyCoupon);
        routes.put("Order/GenerateRetailOrderWithGRN", this::createOrder);
        routes.put("Order/SendOrderInvoice", p -> {
            JsonObject o = order(p.get("subOrderId"));
            String mobile = p.getOrDefault("mobile", "").trim(), email = p.getOrDefault("email", "").trim();
            if (o == null) return fail("Response", "Order not found.");
            if (mobile.isEmpty() && email.isEmpty()) return fail("Response", "Please enter a mobile number or an email.");
            System.out.println("Invoice " + s(o, "Invoiceno") + " (" + s(o, "GenerateInvoice") + ") would be sent to"
                    + (mobile.isEmpty() ? "" : " mobile " + mobile) + (email.isEmpty() ? "" : " email " + email));
            return obj("Response", "1", "Message", "Invoice sent successfully.");
        });
        routes.put("Report/getEcommerceData_Retail", this::orderReport);
        routes.put("Order/GetCancelledOrderReasons_Retail", p -> obj("Response", "1", "Message", "Success", "CancelledOrderDetailsList", arr(reasons)));
        routes.put("Order/CancelOrder", this::cancelOrder);
    }

    // ---------------------------------------------------------------- account

    private JsonObject login(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "").trim(), pwd = p.getOrDefault("pwd", "");
        if (!mobile.matches("[0-9]{10}")) return fail("Resultflag", "Please enter a valid mobile number.");
        if (pwd.equals(s(app, "AppVersionCode"))) {  // OtpActivity's "send otp to mobile"
            issueOtp(mobile);
            return obj("Resultflag", "1", "Message", "OTP sent to your mobile number.");
        }
        JsonObject u = userBy(mobile);
        if (u == null || !s(u, "Password").equals(pwd)) return fail("Resultflag", "Invalid mobile number or password.");
        return obj("Resultflag", "1", "Message", "Login successful.", "Id", s(u, "Id"), "Name", s(u, "Name"),
                "HomeUrl", url(s(app, "HomeUrl")), "Email", s(u, "Email"), "Mobilenumber", s(u, "Mobile"),
                "Guid", UUID.randomUUID().toString(), "aPIAuthKey", UUID.randomUUID().toString().replace("-", ""));
    }

    private JsonObject verifyOtp(Map<String, String> p) {
        String token = p.getOrDefault("Token", "").trim(), otp = p.getOrDefault("OTP", "").trim();
        if (!token.isEmpty()) {  // a pending registration
            JsonObject reg = pendingRegs.get(token);
            if (reg == null) return fail("Resultflag", "This registration has expired. Please register again.");
            if (!checkOtp(s(reg, "Mobile"), otp)) return fail("Resultflag", "Invalid OTP.");
            pendingRegs.remove(token);
            reg.addProperty("Id", String.valueOf(nextUserId++));
            users.add(reg);
            return obj("Resultflag", "1", "Message", "Registration successful.", "CustomerId", s(reg, "Id"),
                    "Name", s(reg, "Name"), "HomeUrl", url(s(app, "HomeUrl")));
        }
        String mobile = p.getOrDefault("hdr.MobileNumber", "").trim();
        if (!checkOtp(mobile, otp)) return fail("Resultflag", "Invalid OTP.");
        JsonObject u = userBy(mobile);
        return obj("Resultflag", "1", "Message", "OTP verified successfully.", "CustomerId", u == null ? "0" : s(u, "Id"),
                "Name", u == null ? "" : s(u, "Name"), "HomeUrl", url(s(app, "HomeUrl")));
    }

    private JsonObject register(Map<String, String> p) {
        String mobile = p.getOrDefault("MobileNumber", "").trim(), name = p.getOrDefault("Name", "").trim();
        if (!mobile.matches("[0-9]{10}")) return fail("Resultflag", "Please enter a valid mobile number.");
        if (name.isEmpty()) return fail("Resultflag", "Please enter your name.");
        if (p.getOrDefault("Password", "").length() < 6) return fail("Resultflag", "Password must have at least 6 characters.");
        if (userBy(mobile) != null) return fail("Resultflag", "This mobile number is already registered.");
        String token = UUID.randomUUID().toString();
        pendingRegs.put(token, obj("Name", name, "Mobile", mobile, "Email", p.getOrDefault("EmailId", "").trim(),
                "Password", p.get("Password"), "WhatsappOPT", p.getOrDefault("WhatsappOPT", "0")));
        issueOtp(mobile);
        return obj("Resultflag", "1", "Message", "OTP sent to your mobile number.", "Token", token);
    }

    void issueOtp(String mobile) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        lastOtps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
    }

    /** True when otp is the one still open for mobile; it is used up then. */
    private boolean checkOtp(String mobile, String otp) {
        if (otp == null || otp.isEmpty() || !otp.trim().equals(otps.get(mobile))) return false;
        otps.remove(mobile);
        return true;
    }

    private JsonObject userBy(String mobileOrEmail) {
        String k = mobileOrEmail == null ? "" : mobileOrEmail.trim();
        for (JsonObject u : users)
            if (!k.isEmpty() && (s(u, "Mobile").equals(k) || s(u, "Email").equalsIgnoreCase(k))) return u;
        return null;
    }

    // ---------------------------------------------------------------- products

    private JsonObject productSearch(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonObject x : products) {
            if (!is(p.get("prodId"), s(x, "Id")) || !has(p.get("prodName"), s(x, "Name")) || !has(p.get("prodIsbn"), s(x, "ISBN"))
                    || !is(p.get("prodType"), s(x, "PtypeId")) || !is(p.get("prodPublish"), s(x, "PublisherId"))
                    || !is(p.get("prodStatus"), s(x, "Status")) || !is(p.get("classid"), s(x, "ClassId"))
                    || !is(p.get("Subject"), s(x, "Subject")) || !is(p.get("categoryid"), s(x, "CategoryId"))) continue;
            out.add(obj("Id", s(x, "Id"), "Name", s(x, "Name"), "Publisher", name(publishers, "PublisherId", s(x, "PublisherId"), "PublisherName"),
                    "Publisherid", s(x, "PublisherId"), "Ptype", name(types, "Id", s(x, "PtypeId"), "Name"), "PtypeId", s(x, "PtypeId"),
                    "ISBN", s(x, "ISBN"), "Mrp", money(mrp(x)), "Offerprice", money(price(x)), "Discount", discount(x),
                    "ExtraDiscount", s(x, "ExtraDiscount"), "CGST", s(x, "CGST"), "SGST", s(x, "SGST"), "IGST", s(x, "IGST")));
        }
        if (out.size() == 0) return fail("Response", "No product found.");
        return obj("Response", "1", "Message", out.size() + " product(s) found.", "ProductSearchLists", out);
    }

    private JsonObject updateProduct(Map<String, String> p) {
        JsonObject x = product(p.get("productId"));
        if (x == null) return fail("Response", "Product not found.");
        String name = p.getOrDefault("PName", "").trim(), pub = p.getOrDefault("PubId", ""), type = p.getOrDefault("PtypeId", "");
        Double mrp = num(p.get("MRP")), offer = num(p.get("offerprice"));
        if (name.isEmpty()) return fail("Response", "Please enter the product name.");
        if (mrp == null || mrp <= 0) return fail("Response", "Please enter a valid MRP.");
        if (offer == null || offer < 0 || offer > mrp) return fail("Response", "The offer price must be between 0 and the MRP.");
        if (name(publishers, "PublisherId", pub, "PublisherName").isEmpty()) return fail("Response", "Please select a publisher.");
        if (any(type)) type = s(x, "PtypeId");
        else if (name(types, "Id", type, "Name").isEmpty()) return fail("Response", "Please select a product type.");
        x.addProperty("Name", name);
        x.addProperty("Mrp", mrp);
        x.addProperty("Offerprice", offer);
        x.addProperty("PublisherId", pub);
        x.addProperty("PtypeId", type);
        return obj("Response", "1", "Message", "Product updated successfully.");
    }

    /** Seed images plus the files uploaded over FTP, named productId_altName_srNo.ext. */
    private JsonObject productImages(Map<String, String> p) {
        String pid = p.getOrDefault("productId", "").trim(), alt = p.get("altname");
        JsonArray out = new JsonArray();
        for (JsonObject i : images)
            if (s(i, "PId").equals(pid) && (any(alt) || s(i, "Altname").equalsIgnoreCase(alt.trim())))
                out.add(obj("Altname", s(i, "Altname"), "SrnNo", s(i, "SrnNo"), "PId", pid, "ImagePath", FILES + "images/" + s(i, "File")));
        File[] files = uploadDir.listFiles();
        if (files != null && !pid.isEmpty()) {
            java.util.Arrays.sort(files);
            for (File f : files) {
                String n = f.getName(), base = n.contains(".") ? n.substring(0, n.lastIndexOf('.')) : n;
                int a = base.indexOf('_'), b = base.lastIndexOf('_');
                if (a < 0 || b <= a || !base.substring(0, a).equals(pid)) continue;
                String altName = base.substring(a + 1, b);
                if (!any(alt) && !altName.equalsIgnoreCase(alt.trim())) continue;
                out.add(obj("Altname", altName, "SrnNo", base.substring(b + 1), "PId", pid, "ImagePath",
                        FILES + "uploads/" + java.net.URLEncoder.encode(n, StandardCharsets.UTF_8).replace("+", "%20")));
            }
        }
        if (out.size() == 0) return fail("Response", "No images found for this product.");
        return obj("Response", "1", "Message", "Success", "ProductImagesDetails", out);
    }

    private JsonObject search(Map<String, String> p) {
        String phrase = p.getOrDefault("searchphrase", "").trim();
        if (phrase.isEmpty()) return fail("Response", "Please enter a product name or code.");
        String key = phrase.toLowerCase();
        JsonObject cached = searchCache.get(key);
        if (cached != null) return cached;
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject c : categories) groups.put(s(c, "CateGoryId"), new JsonArray());
        for (JsonObject x : products) {
            if (!s(x, "Id").equals(phrase) && !s(x, "ISBN").equals(phrase) && !s(x, "Name").toLowerCase().contains(key)) continue;
            int stock = x.get("Stock").getAsInt();
            groups.get(s(x, "CategoryId")).add(obj("SearchId", s(x, "Id"), "SearchName", s(x, "Name"), "MRP", money(mrp(x)),
                    "Offer", money(mrp(x) - price(x)), "Discount", discount(x), "SellingPrice", money(price(x)), "ISBN", s(x, "ISBN"),
                    "PublisherName", name(publishers, "PublisherId", s(x, "PublisherId"), "PublisherName"),
                    "RemainStock", String.valueOf(stock), "Islowstock", stock <= lowStock ? "1" : "0"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet())
            if (g.getValue().size() > 0)
                list.add(obj("DisplayName", name(categories, "CateGoryId", g.getKey(), "CategoryName"), "SearchItemList", g.getValue()));
        JsonObject r = list.size() == 0 ? fail("Response", "No product found for \"" + phrase + "\".")
                : obj("Response", "1", "Message", "Success", "SearchList", list);
        searchCache.put(key, r);
        return r;
    }

    // ---------------------------------------------------------------- orders

    private JsonObject applyCoupon(Map<String, String> p) {
        Double amount = num(p.get("OrderAmount"));
        String code = p.getOrDefault("DiscountCode", "").trim();
        JsonObject c = null;
        for (JsonObject x : coupons) if (s(x, "Code").equalsIgnoreCase(code)) c = x;
        if (c == null) return obj("Result", "0", "Response", "Invalid coupon code.");
        if (amount == null || amount <= 0) return obj("Result", "0", "Response", "Invalid order amount.");
        double min = c.get("MinAmount").getAsDouble();
        if (amount < min) return obj("Result", "0", "Response", "This coupon needs an order of at least ₹" + money(min) + ".");
        double off = Math.min(amount, Math.round(amount * c.get("Percent").getAsDouble() / 100) + c.get("Flat").getAsDouble());
        return obj("Result", "1", "Response", "Coupon " + s(c, "Code") + " applied. You save ₹" + money(off) + ".",
                "OrderAmountNew", money(amount - off));
    }

    private JsonObject createOrder(Map<String, String> p) {
        String mob = p.getOrDefault("Mob", "").trim();
        if (!mob.matches("[0-9]{10,}")) return fail2("Please enter a valid mobile number.");
        JsonArray lines = new JsonArray();
        Map<String, Integer> want = new LinkedHashMap<>();  // product id -> quantity
        for (String item : p.getOrDefault("Productlist", "").split("\\$")) {
            if (item.trim().isEmpty()) continue;
            String[] f = item.split("#");
            JsonObject x = product(f[0].trim());
            Double q = f.length > 1 ? num(f[1]) : null;
            if (x == null) return fail2("Product " + f[0].trim() + " not found.");
            if (q == null || q < 1) return fail2("Invalid quantity for " + s(x, "Name") + ".");
            want.merge(s(x, "Id"), q.intValue(), Integer::sum);
        }
        if (want.isEmpty()) return fail2("The cart is empty.");
        for (Map.Entry<String, Integer> w : want.entrySet()) {
            JsonObject x = product(w.getKey());
            int stock = x.get("Stock").getAsInt();
            if (w.getValue() > stock) return fail2("Only " + stock + " left of " + s(x, "Name") + ".");
        }
        for (Map.Entry<String, Integer> w : want.entrySet()) {
            JsonObject x = product(w.getKey());
            x.addProperty("Stock", x.get("Stock").getAsInt() - w.getValue());
            lines.add(obj("ProductId", s(x, "Id"), "Qty", w.getValue()));
        }
        String mode = p.getOrDefault("paymentstatus", "1");
        JsonObject o = obj("OrderId", String.valueOf(nextOrderId++), "Status", "Delivered",
                "Customername", p.getOrDefault("Name", "").trim().isEmpty() ? "Walk-in Customer" : p.get("Name").trim(),
                "PhoneNo", mob, "PaymentMode", mode.equals("2") ? "Card" : mode.equals("6") ? "Paytm" : "Cash",
                "ShippingAddress", "Counter sale", "Lines", lines, "Reference", p.getOrDefault("reflect", ""),
                "CardLastDigits", p.getOrDefault("lstdgt", ""), "ApprovalCode", p.getOrDefault("appvlcode", ""),
                "Discount", p.getOrDefault("discount", "0"));
        completeOrder(o, LocalDate.now());
        Double amount = num(p.get("amount"));
        if (amount != null && amount >= 0) o.addProperty("TotalAmount", money(amount));  // what was paid (after a coupon)
        orders.add(o);
        return obj("Response", "1", "Result", "Order generated successfully.", "OrderId", s(o, "OrderId"),
                "Suborderid", s(o, "SubOrderId"), "Invoiceno", s(o, "Invoiceno"), "Url", s(o, "GenerateInvoice"));
    }

    private static JsonObject fail2(String msg) {
        return obj("Response", "0", "Result", msg);
    }

    /** Fills an order's computed fields: ids, date, item count, amount, invoice. */
    private void completeOrder(JsonObject o, LocalDate day) {
        String id = s(o, "OrderId"), sub = "SO" + id;
        int items = 0;
        double total = 0;
        for (JsonElement e : o.getAsJsonArray("Lines")) {
            JsonObject l = e.getAsJsonObject(), x = product(s(l, "ProductId"));
            int q = l.get("Qty").getAsInt();
            l.addProperty("Name", s(x, "Name"));
            l.addProperty("Price", price(x));
            items += q;
            total += q * price(x);
        }
        o.addProperty("SubOrderId", sub);
        o.addProperty("Invoiceno", "INV" + id);
        o.addProperty("OrderDate", day.format(DMY));
        o.addProperty("TotalIteam", String.valueOf(items));
        o.addProperty("TotalAmount", money(total));
        o.addProperty("GenerateInvoice", FILES + "invoice/" + sub + ".html");
    }

    private JsonObject orderReport(Map<String, String> p) {
        LocalDate from = any(p.get("strtDate")) ? null : date(p.get("strtDate"));
        LocalDate to = any(p.get("endDate")) ? null : date(p.get("endDate"));
        if ((!any(p.get("strtDate")) && from == null) || (!any(p.get("endDate")) && to == null))
            return fail("Response", "Please enter dates as dd-MM-yyyy.");
        JsonArray out = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {  // newest first
            JsonObject o = orders.get(i);
            LocalDate d = LocalDate.parse(s(o, "OrderDate"), DMY);
            if (!is(p.get("orderId"), s(o, "OrderId")) || !is(p.get("subOrderId"), s(o, "SubOrderId"))
                    || !has(p.get("mobNo"), s(o, "PhoneNo")) || !has(p.get("custName"), s(o, "Customername"))
                    || (from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
            JsonObject row = new JsonObject();
            for (String f : ORDER_FIELDS) row.addProperty(f, s(o, f));
            out.add(row);
        }
        if (out.size() == 0) return fail("Response", "No orders found.");
        return obj("Response", "1", "Message", out.size() + " order(s) found.", "EcomDataLists", out);
    }

    private JsonObject cancelOrder(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : p.getOrDefault("subOrderIds", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject o = order(id.trim());
            if (o == null) return obj("Id", "0", "Name", "Order " + id.trim() + " not found.");
            if (s(o, "Status").equalsIgnoreCase("CANCEL")) return obj("Id", "0", "Name", "Order " + id.trim() + " is already cancelled.");
            list.add(o);
        }
        if (list.isEmpty()) return obj("Id", "0", "Name", "Please select an order.");
        for (JsonObject o : list) {
            o.addProperty("Status", "CANCEL");
            o.addProperty("CancelReasonId", p.getOrDefault("CanReasonId", ""));
            o.addProperty("CancelReason", p.getOrDefault("CanCelReason", ""));
            for (JsonElement e : o.getAsJsonArray("Lines")) {  // the goods go back on the shelf
                JsonObject x = product(s(e.getAsJsonObject(), "ProductId"));
                x.addProperty("Stock", x.get("Stock").getAsInt() + e.getAsJsonObject().get("Qty").getAsInt());
            }
        }
        return obj("Id", "1", "Name", "Order cancelled successfully.");
    }

    /** Dashboard figures for the orders dated from..to, and the stock as it is now. */
    private JsonArray figures(LocalDate from, LocalDate to) {
        int count = 0, delivered = 0, pending = 0, cancelled = 0, low = 0;
        double sales = 0;
        for (JsonObject o : orders) {
            LocalDate d = LocalDate.parse(s(o, "OrderDate"), DMY);
            if (d.isBefore(from) || d.isAfter(to)) continue;
            count++;
            String st = s(o, "Status");
            if (st.equalsIgnoreCase("CANCEL")) cancelled++;
            else sales += num(s(o, "TotalAmount"));
            if (st.equalsIgnoreCase("Delivered")) delivered++;
            if (st.equalsIgnoreCase("Pending")) pending++;
        }
        for (JsonObject x : products) if (x.get("Stock").getAsInt() <= lowStock) low++;
        JsonArray a = new JsonArray();
        a.add(obj("Title", "Orders", "Value", String.valueOf(count), "UId", "1"));
        a.add(obj("Title", "Sales", "Value", money(sales), "UId", "2"));
        a.add(obj("Title", "Delivered", "Value", String.valueOf(delivered), "UId", "3"));
        a.add(obj("Title", "Pending", "Value", String.valueOf(pending), "UId", ""));
        a.add(obj("Title", "Cancelled", "Value", String.valueOf(cancelled), "UId", ""));
        a.add(obj("Title", "Low Stock Products", "Value", String.valueOf(low), "UId", ""));
        a.add(obj("Title", "Total Products", "Value", String.valueOf(products.size()), "UId", ""));
        return a;
    }

    /** The invoice page of an order, or null. */
    String invoiceHtml(String subOrderId) {
        JsonObject o = order(subOrderId);
        if (o == null) return null;
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Invoice ").append(s(o, "Invoiceno"))
                .append("</title></head><body><h2>Storefront - Invoice ").append(s(o, "Invoiceno")).append("</h2><p>Order ")
                .append(s(o, "OrderId")).append(" / ").append(s(o, "SubOrderId")).append(", ").append(s(o, "OrderDate"))
                .append(", ").append(s(o, "Status")).append("</p><p>Customer: ").append(esc(s(o, "Customername"))).append(", ")
                .append(s(o, "PhoneNo")).append("</p><table border=\"1\"><tr><th>Product</th><th>Qty</th><th>Price</th><th>Amount</th></tr>");
        for (JsonElement e : o.getAsJsonArray("Lines")) {
            JsonObject l = e.getAsJsonObject();
            double pr = l.get("Price").getAsDouble();
            int q = l.get("Qty").getAsInt();
            b.append("<tr><td>").append(esc(s(l, "Name"))).append("</td><td>").append(q).append("</td><td>").append(money(pr))
                    .append("</td><td>").append(money(pr * q)).append("</td></tr>");
        }
        return b.append("</table><p>Items: ").append(s(o, "TotalIteam")).append("</p><p>Total paid: ₹").append(s(o, "TotalAmount"))
                .append(" (").append(s(o, "PaymentMode")).append(")</p></body></html>").toString();
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject product(String id) {
        for (JsonObject x : products) if (s(x, "Id").equals(id == null ? "" : id.trim())) return x;
        return null;
    }

    private JsonObject order(String subOrderId) {
        for (JsonObject o : orders)
            if (s(o, "SubOrderId").equalsIgnoreCase(subOrderId == null ? "" : subOrderId.trim())) return o;
        return null;
    }

    private static double mrp(JsonObject x) { return x.get("Mrp").getAsDouble(); }

    private static double price(JsonObject x) { return x.get("Offerprice").getAsDouble(); }

    private static String discount(JsonObject x) {
        return money(Math.round((mrp(x) - price(x)) * 10000 / mrp(x)) / 100.0);
    }

    /** "250" for whole amounts, "12.50" otherwise. */
    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    private static String url(String path) { return path.startsWith("http") ? path : FILES + path; }

    /** "0" or empty means "any". */
    private static boolean any(String v) { return v == null || v.trim().isEmpty() || v.trim().equals("0"); }

    private static boolean is(String want, String have) { return any(want) || want.trim().equalsIgnoreCase(have); }

    private static boolean has(String part, String have) { return any(part) || have.toLowerCase().contains(part.trim().toLowerCase()); }

    private static Double num(String v) {
        try { return Double.valueOf(v.trim()); } catch (Exception e) { return null; }
    }

    private static LocalDate date(String v) {
        try { return LocalDate.parse(v.trim(), DMY); } catch (Exception e) { return null; }
    }

    private static String esc(String v) { return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static String name(List<JsonObject> l, String idKey, String id, String nameKey) {
        for (JsonObject x : l) if (s(x, idKey).equals(id)) return s(x, nameKey);
        return "";
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(x.deepCopy());
        return a;
    }

    private static JsonObject fail(String flagKey, String msg) { return obj(flagKey, "0", "Message", msg); }

    /** A JSON object from key/value pairs (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }
}
