// Teleprompter script editor page. The app calls edit(msg), getJson(), getText(), save(), back(),
// initSetting(), onKeyBoardOn() and onKeyBoardOff(); the page calls host.preview().
var msg = {textAlign: 0, backgroundColor: "#000000", speed: 26, align: 0, height: 50, alpha: 40, id: 0,
    content: "", textBack: "#00000000", fontSize: 30, textColor: "#FFFFFF", backType: 2};
var fields = ["fontSize", "speed", "textColor", "backgroundColor", "alpha", "height", "textAlign", "align"];

function el(id) { return document.getElementById(id); }

function show() {
    var settings = location.hash == "#settings";
    el("main").style.display = settings ? "none" : "block";
    el("settings").style.display = settings ? "block" : "none";
}

function applyStyle() {
    var text = el("text");
    text.style.fontSize = msg.fontSize + "px";
    text.style.color = msg.textColor;
    text.style.textAlign = ["left", "center", "right"][msg.textAlign] || "left";
    text.style.backgroundColor = msg.backgroundColor;
}

function edit(m) {
    for (var k in m) msg[k] = m[k];
    el("text").innerHTML = msg.content;
    applyStyle();
}

function getJson() {
    msg.content = el("text").innerHTML;
    return msg;
}

function getText() { return el("text").innerText; }

function cmd(name, value) { document.execCommand(name, false, value); el("text").focus(); }

function openSettings() {
    fields.forEach(function (f) { el(f).value = msg[f]; });
    location.hash = "settings";
}

// Takes the settings page's values; the app steps back to the text afterwards.
function save() {
    fields.forEach(function (f) {
        var v = el(f).value;
        msg[f] = (f == "textColor" || f == "backgroundColor") ? v.toUpperCase() : parseInt(v, 10);
    });
    applyStyle();
}

function back() { history.back(); }

function initSetting() { applyStyle(); }

function onKeyBoardOn() { el("tools").style.display = "none"; }

function onKeyBoardOff() { el("tools").style.display = "block"; }

function preview() {
    localStorage.setItem("prompter", JSON.stringify(getJson()));
    host.preview();
}

window.onhashchange = show;
window.onload = function () { show(); applyStyle(); };
